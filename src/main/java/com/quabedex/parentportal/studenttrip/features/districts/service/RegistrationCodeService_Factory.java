/*
 * Builds a RegistrationCodeService from a Retrofit instance. get() reads the Retrofit from the
 * provider on every call and passes it to newInstance, so each call returns a new service.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service;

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
    return newInstance(retrofitProvider.get());
  }

  public static RegistrationCodeService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RegistrationCodeService_Factory(retrofitProvider);
  }

  /**
   * Skips the provider and constructs the service straight from a given Retrofit.
   */
  public static RegistrationCodeService newInstance(Retrofit retrofit) {
    return new RegistrationCodeService(retrofit);
  }
}
