/*
 * Supplies AuthenService objects to Dagger. It takes whatever Retrofit instance the stored
 * provider returns at that moment and passes it to the service constructor, building a new service
 * on each get call.
 */
package com.quabedex.parentportal.studenttrip.features.login.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenService_Factory implements Factory<AuthenService> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenService get() {
    return newInstance(retrofitProvider.get());
  }

  public static AuthenService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenService_Factory(retrofitProvider);
  }

  public static AuthenService newInstance(Retrofit retrofit) {
    return new AuthenService(retrofit);
  }
}
