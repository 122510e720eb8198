/*
 * Builds VehiclesService objects by passing the Retrofit instance from the stored provider to the
 * service constructor, once per get call.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.service;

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
   * Lets a caller that already holds a Retrofit instance build the service without a provider.
   */
  public static VehiclesService newInstance(Retrofit retrofit) {
    return new VehiclesService(retrofit);
  }
}
