/*
 * Supplies DistrictService instances built on a Retrofit object. create stores a Retrofit
 * provider, and get reads it and passes the value to newInstance, which calls the DistrictService
 * constructor.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DistrictService_Factory implements Factory<DistrictService> {
  private final Provider<Retrofit> retrofitProvider;

  private DistrictService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DistrictService get() {
    return newInstance(retrofitProvider.get());
  }

  public static DistrictService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DistrictService_Factory(retrofitProvider);
  }

  /**
   * Accepts a ready Retrofit, so a service can be built directly without going through a provider.
   */
  public static DistrictService newInstance(Retrofit retrofit) {
    return new DistrictService(retrofit);
  }
}
