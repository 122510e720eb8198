/*
 * Builds BusNotificationSettingsService from a single Retrofit provider. create wraps the
 * provider, and get resolves the Retrofit instance and hands it to the service constructor through
 * newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusNotificationSettingsService_Factory implements Factory<BusNotificationSettingsService> {
  private final Provider<Retrofit> retrofitProvider;

  private BusNotificationSettingsService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusNotificationSettingsService get() {
    // Retrofit is fetched from the provider on every call and is not cached here.
    return newInstance(retrofitProvider.get());
  }

  public static BusNotificationSettingsService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BusNotificationSettingsService_Factory(retrofitProvider);
  }

  public static BusNotificationSettingsService newInstance(Retrofit retrofit) {
    return new BusNotificationSettingsService(retrofit);
  }
}
