/*
 * Builds SubscribleCodeUserCase objects from a DistrictDataSource. create stores a provider for
 * it, and get reads the provider on every call and passes the value to newInstance, which calls
 * the constructor. It follows the same pattern as the other use case factories in this package.
 */
package com.quabedex.parentportal.busfollowed.features.districts.usecase;

import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribleCodeUserCase_Factory implements Factory<SubscribleCodeUserCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  private SubscribleCodeUserCase_Factory(Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public SubscribleCodeUserCase get() {
    // Every call yields a new use case, so any state it holds is not carried over between calls.
    return newInstance(districtDataSourceProvider.get());
  }

  public static SubscribleCodeUserCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new SubscribleCodeUserCase_Factory(districtDataSourceProvider);
  }

  /**
   * Lets a caller with a ready data source build the use case without a provider.
   */
  public static SubscribleCodeUserCase newInstance(DistrictDataSource districtDataSource) {
    return new SubscribleCodeUserCase(districtDataSource);
  }
}
