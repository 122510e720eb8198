/*
 * Produces FullCommonService objects from a provider of a Retrofit client. get resolves the client
 * only when called, and newInstance passes it to the service constructor for callers that already
 * hold a Retrofit.
 */
package com.quabedex.parentportal.studenttrip.features.home.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FullCommonService_Factory implements Factory<FullCommonService> {
  private final Provider<Retrofit> retrofitProvider;

  private FullCommonService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FullCommonService get() {
    return newInstance(retrofitProvider.get());
  }

  public static FullCommonService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FullCommonService_Factory(retrofitProvider);
  }

  public static FullCommonService newInstance(Retrofit retrofit) {
    return new FullCommonService(retrofit);
  }
}
