/*
 * Wraps a Retrofit provider so that WhereMyBusService can be built on demand: get fetches a
 * Retrofit from the provider and hands it to the service's constructor, and newInstance does the
 * same for a Retrofit already in hand.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class WhereMyBusService_Factory implements Factory<WhereMyBusService> {
  private final Provider<Retrofit> retrofitProvider;

  private WhereMyBusService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhereMyBusService get() {
    return newInstance(retrofitProvider.get());
  }

  public static WhereMyBusService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new WhereMyBusService_Factory(retrofitProvider);
  }

  public static WhereMyBusService newInstance(Retrofit retrofit) {
    return new WhereMyBusService(retrofit);
  }
}
