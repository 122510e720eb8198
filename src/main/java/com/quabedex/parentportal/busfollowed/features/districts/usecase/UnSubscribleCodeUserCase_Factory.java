/*
 * Builds UnSubscribleCodeUserCase objects from a DistrictDataSource. It is wired the same way as
 * SubscribleCodeUserCase_Factory: a stored provider is read on each get call, and the value goes
 * to newInstance, which calls the constructor.
 */
package com.quabedex.parentportal.busfollowed.features.districts.usecase;

import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnSubscribleCodeUserCase_Factory implements Factory<UnSubscribleCodeUserCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  private UnSubscribleCodeUserCase_Factory(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public UnSubscribleCodeUserCase get() {
    // The provider is read each time, so whether this use case and the subscribe use case share
    // one data source depends on how DistrictDataSource is scoped.
    return newInstance(districtDataSourceProvider.get());
  }

  public static UnSubscribleCodeUserCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new UnSubscribleCodeUserCase_Factory(districtDataSourceProvider);
  }

  /**
   * Static entry point for building the use case directly from an existing data source.
   */
  public static UnSubscribleCodeUserCase newInstance(DistrictDataSource districtDataSource) {
    return new UnSubscribleCodeUserCase(districtDataSource);
  }
}
