/*
 * Supplies InboxNotificationService objects by taking a Retrofit instance from the stored provider
 * and passing it to the service constructor. get does this on every call with nothing cached here,
 * while newInstance builds one from a Retrofit the caller already has.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class InboxNotificationService_Factory implements Factory<InboxNotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  private InboxNotificationService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxNotificationService get() {
    return newInstance(retrofitProvider.get());
  }

  public static InboxNotificationService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new InboxNotificationService_Factory(retrofitProvider);
  }

  public static InboxNotificationService newInstance(Retrofit retrofit) {
    return new InboxNotificationService(retrofit);
  }
}
