/*
 * Supplies VehicleAlertZoneService objects to Dagger. On each get() it takes a Retrofit instance
 * from its provider and passes it to the service constructor through newInstance().
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class VehicleAlertZoneService_Factory implements Factory<VehicleAlertZoneService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create() is the only way to obtain this factory from outside.
   */
  private VehicleAlertZoneService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleAlertZoneService get() {
    return newInstance(retrofitProvider.get());
  }

  public static VehicleAlertZoneService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VehicleAlertZoneService_Factory(retrofitProvider);
  }

  public static VehicleAlertZoneService newInstance(Retrofit retrofit) {
    return new VehicleAlertZoneService(retrofit);
  }
}
