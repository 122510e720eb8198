/*
 * Creates GetInboxNotificationDetailUseCase objects for injection, wiring in an
 * InboxNotificationDataSource obtained from the stored provider. Callers build the factory through
 * create, since the constructor is private. They then either call get to resolve the provider or
 * call newInstance to pass a data source in by hand.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase;

import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInboxNotificationDetailUseCase_Factory implements Factory<GetInboxNotificationDetailUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  private GetInboxNotificationDetailUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public GetInboxNotificationDetailUseCase get() {
    // The provider is consulted on every call and the result goes straight to the constructor
    // without a null check, so a fresh use case comes back each time.
    return newInstance(inboxNotificationDataSourceProvider.get());
  }

  public static GetInboxNotificationDetailUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new GetInboxNotificationDetailUseCase_Factory(inboxNotificationDataSourceProvider);
  }

  public static GetInboxNotificationDetailUseCase newInstance(
      InboxNotificationDataSource inboxNotificationDataSource) {
    return new GetInboxNotificationDetailUseCase(inboxNotificationDataSource);
  }
}
