/*
 * Builds GetDistrictsUseCase objects that each depend on one DistrictDataSource. create keeps a
 * provider of that data source. get reads the provider and hands the value to newInstance, which
 * calls the use case constructor.
 */
package com.quabedex.parentportal.busfollowed.features.districts.usecase;

import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDistrictsUseCase_Factory implements Factory<GetDistrictsUseCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  private GetDistrictsUseCase_Factory(Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public GetDistrictsUseCase get() {
    // The use case receives whatever DistrictDataSource implementation the graph binds. This
    // factory does not choose it, so the binding is changed elsewhere.
    return newInstance(districtDataSourceProvider.get());
  }

  public static GetDistrictsUseCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new GetDistrictsUseCase_Factory(districtDataSourceProvider);
  }

  /**
   * Callers who already hold a data source, such as tests, can build the use case here directly.
   */
  public static GetDistrictsUseCase newInstance(DistrictDataSource districtDataSource) {
    return new GetDistrictsUseCase(districtDataSource);
  }
}
