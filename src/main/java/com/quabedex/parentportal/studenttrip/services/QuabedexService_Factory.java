package com.quabedex.parentportal.studenttrip.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class QuabedexService_Factory implements Factory<QuabedexService> {
  private final Provider<Retrofit> retrofitProvider;

  private QuabedexService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call wraps the Retrofit from the provider in a new QuabedexService, and no instance is
   * kept.
   */
  @Override
  public QuabedexService get() {
    return newInstance(retrofitProvider.get());
  }

  public static QuabedexService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new QuabedexService_Factory(retrofitProvider);
  }

  public static QuabedexService newInstance(Retrofit retrofit) {
    return new QuabedexService(retrofit);
  }
}
