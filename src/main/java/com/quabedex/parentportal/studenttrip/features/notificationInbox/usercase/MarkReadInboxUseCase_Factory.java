/*
 * Supplies MarkReadInboxUseCase objects for injection, each built from an
 * InboxNotificationDataSource pulled from the factory's single provider. create wraps the
 * provider, get resolves it per call, and newInstance constructs the use case from a given data
 * source.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase;

import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkReadInboxUseCase_Factory implements Factory<MarkReadInboxUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  private MarkReadInboxUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public MarkReadInboxUseCase get() {
    // A new use case is constructed on every call. The data source is fetched from the provider
    // each time, so this class holds no instance between calls.
    return newInstance(inboxNotificationDataSourceProvider.get());
  }

  public static MarkReadInboxUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new MarkReadInboxUseCase_Factory(inboxNotificationDataSourceProvider);
  }

  public static MarkReadInboxUseCase newInstance(
      InboxNotificationDataSource inboxNotificationDataSource) {
    return new MarkReadInboxUseCase(inboxNotificationDataSource);
  }
}
