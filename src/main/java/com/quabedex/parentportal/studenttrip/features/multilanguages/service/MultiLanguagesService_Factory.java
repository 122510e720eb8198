/*
 * Builds MultiLanguagesService objects from a Retrofit instance. Each get resolves the Retrofit
 * provider again and passes the result to the service constructor through newInstance, and because
 * the constructor is private, create is the only way for outside code to obtain the factory.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MultiLanguagesService_Factory implements Factory<MultiLanguagesService> {
  private final Provider<Retrofit> retrofitProvider;

  private MultiLanguagesService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MultiLanguagesService get() {
    return newInstance(retrofitProvider.get());
  }

  public static MultiLanguagesService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MultiLanguagesService_Factory(retrofitProvider);
  }

  public static MultiLanguagesService newInstance(Retrofit retrofit) {
    return new MultiLanguagesService(retrofit);
  }
}
