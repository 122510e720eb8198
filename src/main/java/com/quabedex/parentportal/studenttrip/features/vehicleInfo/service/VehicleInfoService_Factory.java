/*
 * Builds VehicleInfoService objects from a Retrofit instance supplied by a Dagger provider. create
 * wraps the provider, and get resolves it on each call and passes it to newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class VehicleInfoService_Factory implements Factory<VehicleInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  private VehicleInfoService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleInfoService get() {
    // A new VehicleInfoService is built on every call around whatever Retrofit the provider
    // returns.
    return newInstance(retrofitProvider.get());
  }

  public static VehicleInfoService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VehicleInfoService_Factory(retrofitProvider);
  }

  public static VehicleInfoService newInstance(Retrofit retrofit) {
    return new VehicleInfoService(retrofit);
  }
}
