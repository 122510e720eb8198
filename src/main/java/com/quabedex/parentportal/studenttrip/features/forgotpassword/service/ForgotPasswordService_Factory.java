/*
 * Builds ForgotPasswordService objects from a Retrofit instance drawn from a Provider: create
 * wraps the provider, get reads it on every call, and newInstance passes the Retrofit instance to
 * the service constructor.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordService_Factory implements Factory<ForgotPasswordService> {
  private final Provider<Retrofit> retrofitProvider;

  private ForgotPasswordService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordService get() {
    return newInstance(retrofitProvider.get());
  }

  public static ForgotPasswordService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordService_Factory(retrofitProvider);
  }

  public static ForgotPasswordService newInstance(Retrofit retrofit) {
    return new ForgotPasswordService(retrofit);
  }
}
