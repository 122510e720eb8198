/*
 * Builds GetRegistrationCodeDetailsUserCase objects on top of a DistrictDataSource. create stores
 * a provider for that source. Each get call reads it and passes the value to newInstance, so every
 * result is a new use case, although the data source underneath may be shared.
 */
package com.quabedex.parentportal.busfollowed.features.districts.usecase;

import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRegistrationCodeDetailsUserCase_Factory implements Factory<GetRegistrationCodeDetailsUserCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  private GetRegistrationCodeDetailsUserCase_Factory(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public GetRegistrationCodeDetailsUserCase get() {
    // Reading the provider here, not in the constructor, means each use case gets the data source
    // that is current when get is called.
    return newInstance(districtDataSourceProvider.get());
  }

  public static GetRegistrationCodeDetailsUserCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new GetRegistrationCodeDetailsUserCase_Factory(districtDataSourceProvider);
  }

  /**
   * This static builder skips the provider and wraps a DistrictDataSource the caller already has.
   */
  public static GetRegistrationCodeDetailsUserCase newInstance(
      DistrictDataSource districtDataSource) {
    return new GetRegistrationCodeDetailsUserCase(districtDataSource);
  }
}
