/*
 * Supplies ProfileService objects for Dagger, each one built around the Retrofit instance taken
 * from a single provider when get runs.
 */
package com.quabedex.parentportal.studenttrip.features.profile.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ProfileService_Factory implements Factory<ProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  private ProfileService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call reads the provider once and builds a fresh ProfileService. newInstance takes a
   * Retrofit directly, for callers that already hold one.
   */
  @Override
  public ProfileService get() {
    return newInstance(retrofitProvider.get());
  }

  public static ProfileService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileService_Factory(retrofitProvider);
  }

  public static ProfileService newInstance(Retrofit retrofit) {
    return new ProfileService(retrofit);
  }
}
