/*
 * Supplies GetFollowedVehiclesUseCase instances to Dagger: create captures a DistrictDataSource
 * provider, and each get() pulls one data source from it and passes it to newInstance, which runs
 * the use case constructor.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase;

import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFollowedVehiclesUseCase_Factory implements Factory<GetFollowedVehiclesUseCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  private GetFollowedVehiclesUseCase_Factory(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public GetFollowedVehiclesUseCase get() {
    // Asks the provider afresh on every call, so each use case gets whatever instance that
    // provider's binding yields, shared or new.
    return newInstance(districtDataSourceProvider.get());
  }

  public static GetFollowedVehiclesUseCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new GetFollowedVehiclesUseCase_Factory(districtDataSourceProvider);
  }

  public static GetFollowedVehiclesUseCase newInstance(DistrictDataSource districtDataSource) {
    return new GetFollowedVehiclesUseCase(districtDataSource);
  }
}
