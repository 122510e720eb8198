/*
 * Supplies AccountSettingsService instances to a Dagger graph. Each get takes a Retrofit instance
 * from the single provider and passes it to the service constructor through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.settings.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountSettingsService_Factory implements Factory<AccountSettingsService> {
  private final Provider<Retrofit> retrofitProvider;

  private AccountSettingsService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountSettingsService get() {
    // The Retrofit provider is read again on each call, and a new service object is built every
    // time.
    return newInstance(retrofitProvider.get());
  }

  public static AccountSettingsService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AccountSettingsService_Factory(retrofitProvider);
  }

  public static AccountSettingsService newInstance(Retrofit retrofit) {
    return new AccountSettingsService(retrofit);
  }
}
