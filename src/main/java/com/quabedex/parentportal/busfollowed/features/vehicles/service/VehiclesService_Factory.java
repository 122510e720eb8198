/*
 * Creates VehiclesService objects for Dagger from a Retrofit instance, which the stored provider
 * supplies on each get call.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class VehiclesService_Factory implements Factory<VehiclesService> {
  private final Provider<Retrofit> retrofitProvider;

  private VehiclesService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehiclesService get() {
    return newInstance(retrofitProvider.get());
  }

  public static VehiclesService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VehiclesService_Factory(retrofitProvider);
  }

  /**
   * Static entry point that skips the provider when a Retrofit object is already at hand.
   */
  public static VehiclesService newInstance(Retrofit retrofit) {
    return new VehiclesService(retrofit);
  }
}
