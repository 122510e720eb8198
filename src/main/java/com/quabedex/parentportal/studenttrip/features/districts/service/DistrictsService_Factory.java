/*
 * Builds a DistrictsService from a Retrofit instance. get() takes the Retrofit from the provider
 * on every call and passes it to the constructor, so each call yields a new service.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DistrictsService_Factory implements Factory<DistrictsService> {
  private final Provider<Retrofit> retrofitProvider;

  private DistrictsService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DistrictsService get() {
    return newInstance(retrofitProvider.get());
  }

  public static DistrictsService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DistrictsService_Factory(retrofitProvider);
  }

  /**
   * Builds the service from a Retrofit the caller already holds.
   */
  public static DistrictsService newInstance(Retrofit retrofit) {
    return new DistrictsService(retrofit);
  }
}
