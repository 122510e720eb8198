/*
 * Produces ScanHistoryNotificationService objects from a Retrofit instance supplied by the
 * injected provider.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ScanHistoryNotificationService_Factory implements Factory<ScanHistoryNotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  private ScanHistoryNotificationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is looked up on every call, so each service built here uses whichever Retrofit
   * instance the provider returns at that moment.
   */
  @Override
  public ScanHistoryNotificationService get() {
    return newInstance(retrofitProvider.get());
  }

  public static ScanHistoryNotificationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ScanHistoryNotificationService_Factory(retrofitProvider);
  }

  public static ScanHistoryNotificationService newInstance(Retrofit retrofit) {
    return new ScanHistoryNotificationService(retrofit);
  }
}
