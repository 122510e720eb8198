/*
 * Supplies SyncSubscribedDistrictsToDatabaseUseCase instances to Dagger: create stores a
 * DistrictDataSource provider, each get() pulls a data source from it, and newInstance hands that
 * data source to the use case constructor.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase;

import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncSubscribedDistrictsToDatabaseUseCase_Factory implements Factory<SyncSubscribedDistrictsToDatabaseUseCase> {
  private final Provider<DistrictDataSource> districtDataSourceProvider;

  private SyncSubscribedDistrictsToDatabaseUseCase_Factory(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public SyncSubscribedDistrictsToDatabaseUseCase get() {
    // No instance is cached here; every call builds a new use case, while the data source it
    // receives follows the provider's own scoping.
    return newInstance(districtDataSourceProvider.get());
  }

  public static SyncSubscribedDistrictsToDatabaseUseCase_Factory create(
      Provider<DistrictDataSource> districtDataSourceProvider) {
    return new SyncSubscribedDistrictsToDatabaseUseCase_Factory(districtDataSourceProvider);
  }

  public static SyncSubscribedDistrictsToDatabaseUseCase newInstance(
      DistrictDataSource districtDataSource) {
    return new SyncSubscribedDistrictsToDatabaseUseCase(districtDataSource);
  }
}
