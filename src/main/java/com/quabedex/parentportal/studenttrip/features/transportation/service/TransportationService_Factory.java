/*
 * Supplies TransportationService instances to Dagger. create wraps a Retrofit provider, and each
 * get call takes a Retrofit from it and passes it to newInstance, which builds a new service
 * around it.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TransportationService_Factory implements Factory<TransportationService> {
  private final Provider<Retrofit> retrofitProvider;

  private TransportationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransportationService get() {
    return newInstance(retrofitProvider.get());
  }

  public static TransportationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TransportationService_Factory(retrofitProvider);
  }

  /**
   * Lets code that already has a Retrofit build the service without a provider.
   */
  public static TransportationService newInstance(Retrofit retrofit) {
    return new TransportationService(retrofit);
  }
}
