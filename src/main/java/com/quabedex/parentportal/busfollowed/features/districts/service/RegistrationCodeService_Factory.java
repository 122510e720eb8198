/*
 * Supplies RegistrationCodeService instances from a Retrofit object. This is the type that
 * DistrictRepository_Factory asks for through its serviceProvider. get reads the stored Retrofit
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RegistrationCodeService_Factory implements Factory<RegistrationCodeService> {
  private final Provider<Retrofit> retrofitProvider;

  private RegistrationCodeService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationCodeService get() {
    // Each call builds a new service object, even when the Retrofit provider returns the same
    // shared Retrofit every time.
    return newInstance(retrofitProvider.get());
  }

  public static RegistrationCodeService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RegistrationCodeService_Factory(retrofitProvider);
  }

  public static RegistrationCodeService newInstance(Retrofit retrofit) {
    return new RegistrationCodeService(retrofit);
  }
}
