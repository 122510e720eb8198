/*
 * Produces AlertZoneService objects from a provider of a Retrofit client. get resolves the
 * Retrofit instance and newInstance passes it to the service constructor, so the service is only
 * built when get is called.
 */
package com.quabedex.parentportal.studenttrip.features.home.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AlertZoneService_Factory implements Factory<AlertZoneService> {
  private final Provider<Retrofit> retrofitProvider;

  private AlertZoneService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertZoneService get() {
    return newInstance(retrofitProvider.get());
  }

  public static AlertZoneService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AlertZoneService_Factory(retrofitProvider);
  }

  public static AlertZoneService newInstance(Retrofit retrofit) {
    return new AlertZoneService(retrofit);
  }
}
