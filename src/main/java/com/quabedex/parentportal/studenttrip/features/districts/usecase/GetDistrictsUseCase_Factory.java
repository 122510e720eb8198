/*
 * Supplies GetDistrictsUseCase objects to Dagger from a Provider of DistrictsDataSource held in
 * its one field. create wraps the provider. get pulls a data source from it and hands it to
 * newInstance. newInstance calls the constructor directly, for callers that already hold a data
 * source.
 */
package com.quabedex.parentportal.studenttrip.features.districts.usecase;

import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDistrictsUseCase_Factory implements Factory<GetDistrictsUseCase> {
  private final Provider<DistrictsDataSource> districtDataSourceProvider;

  private GetDistrictsUseCase_Factory(Provider<DistrictsDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public GetDistrictsUseCase get() {
    return newInstance(districtDataSourceProvider.get());
  }

  public static GetDistrictsUseCase_Factory create(
      Provider<DistrictsDataSource> districtDataSourceProvider) {
    return new GetDistrictsUseCase_Factory(districtDataSourceProvider);
  }

  public static GetDistrictsUseCase newInstance(DistrictsDataSource districtDataSource) {
    return new GetDistrictsUseCase(districtDataSource);
  }
}
