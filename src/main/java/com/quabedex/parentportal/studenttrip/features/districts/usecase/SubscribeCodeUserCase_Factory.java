/*
 * Supplies SubscribeCodeUserCase objects to Dagger from a Provider of DistrictsDataSource that
 * create wraps once. Each get then asks that provider for a data source and passes it to
 * newInstance, which calls the constructor. Every get therefore returns a newly built use case,
 * whatever the provider hands back.
 */
package com.quabedex.parentportal.studenttrip.features.districts.usecase;

import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeCodeUserCase_Factory implements Factory<SubscribeCodeUserCase> {
  private final Provider<DistrictsDataSource> districtDataSourceProvider;

  private SubscribeCodeUserCase_Factory(Provider<DistrictsDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public SubscribeCodeUserCase get() {
    return newInstance(districtDataSourceProvider.get());
  }

  public static SubscribeCodeUserCase_Factory create(
      Provider<DistrictsDataSource> districtDataSourceProvider) {
    return new SubscribeCodeUserCase_Factory(districtDataSourceProvider);
  }

  public static SubscribeCodeUserCase newInstance(DistrictsDataSource districtDataSource) {
    return new SubscribeCodeUserCase(districtDataSource);
  }
}
