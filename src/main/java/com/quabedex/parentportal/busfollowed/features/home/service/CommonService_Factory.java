/*
 * Builds CommonService objects: each get fetches a Retrofit instance from the stored provider and
 * passes it to the CommonService constructor.
 */
package com.quabedex.parentportal.busfollowed.features.home.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CommonService_Factory implements Factory<CommonService> {
  private final Provider<Retrofit> retrofitProvider;

  private CommonService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return newInstance(retrofitProvider.get());
  }

  public static CommonService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CommonService_Factory(retrofitProvider);
  }

  /**
   * Returns a new service on every call. Whether those services share one Retrofit instance
   * depends on what the caller passes in.
   */
  public static CommonService newInstance(Retrofit retrofit) {
    return new CommonService(retrofit);
  }
}
