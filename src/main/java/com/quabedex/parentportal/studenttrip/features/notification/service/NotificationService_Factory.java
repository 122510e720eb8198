/*
 * Makes NotificationService instances for Dagger by resolving a Retrofit provider and passing the
 * Retrofit object to the service constructor through newInstance. Each get() asks the provider
 * again, so which Retrofit instance is used depends on that provider's binding.
 */
package com.quabedex.parentportal.studenttrip.features.notification.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  private NotificationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return newInstance(retrofitProvider.get());
  }

  public static NotificationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationService_Factory(retrofitProvider);
  }

  public static NotificationService newInstance(Retrofit retrofit) {
    return new NotificationService(retrofit);
  }
}
