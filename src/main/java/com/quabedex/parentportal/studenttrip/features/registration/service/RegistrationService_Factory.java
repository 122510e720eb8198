/*
 * Supplies RegistrationService objects by taking a Retrofit instance from its provider on each get
 * call and passing it to the RegistrationService constructor. create is the only way to obtain the
 * factory.
 */
package com.quabedex.parentportal.studenttrip.features.registration.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RegistrationService_Factory implements Factory<RegistrationService> {
  private final Provider<Retrofit> retrofitProvider;

  private RegistrationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    return newInstance(retrofitProvider.get());
  }

  public static RegistrationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RegistrationService_Factory(retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit instance is already at hand.
   */
  public static RegistrationService newInstance(Retrofit retrofit) {
    return new RegistrationService(retrofit);
  }
}
