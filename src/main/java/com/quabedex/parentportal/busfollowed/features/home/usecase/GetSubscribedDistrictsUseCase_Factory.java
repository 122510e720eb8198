/*
 * Supplies GetSubscribedDistrictsUseCase instances to Dagger: create captures a DistrictDataSource
 * provider, get() pulls a data source from it on each call, and newInstance passes that data
 * source to the use case constructor.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase;

import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubscribedDistrictsUseCase_Factory implements Factory<GetSubscribedDistrictsUseCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  private GetSubscribedDistrictsUseCase_Factory(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public GetSubscribedDistrictsUseCase get() {
    return newInstance(districtDataSourceProvider.get());
  }

  public static GetSubscribedDistrictsUseCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new GetSubscribedDistrictsUseCase_Factory(districtDataSourceProvider);
  }

  /**
   * Static and provider-free, so code that already holds a DistrictDataSource can build the use
   * case directly with the same wiring get() uses.
   */
  public static GetSubscribedDistrictsUseCase newInstance(DistrictDataSource districtDataSource) {
    return new GetSubscribedDistrictsUseCase(districtDataSource);
  }
}
