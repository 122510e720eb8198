/*
 * Supplies UnSubscribeCodeUserCase objects to Dagger, built from a DistrictsDataSource taken from
 * the Provider passed to create. get reads the provider anew on each call and delegates to
 * newInstance. Repeated calls therefore construct separate use cases, even when the provider
 * returns one shared data source.
 */
package com.quabedex.parentportal.studenttrip.features.districts.usecase;

import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnSubscribeCodeUserCase_Factory implements Factory<UnSubscribeCodeUserCase> {
  private final Provider<DistrictsDataSource> districtDataSourceProvider;

  private UnSubscribeCodeUserCase_Factory(
      Provider<DistrictsDataSource> districtDataSourceProvider) {
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public UnSubscribeCodeUserCase get() {
    return newInstance(districtDataSourceProvider.get());
  }

  public static UnSubscribeCodeUserCase_Factory create(
      Provider<DistrictsDataSource> districtDataSourceProvider) {
    return new UnSubscribeCodeUserCase_Factory(districtDataSourceProvider);
  }

  public static UnSubscribeCodeUserCase newInstance(DistrictsDataSource districtDataSource) {
    return new UnSubscribeCodeUserCase(districtDataSource);
  }
}
