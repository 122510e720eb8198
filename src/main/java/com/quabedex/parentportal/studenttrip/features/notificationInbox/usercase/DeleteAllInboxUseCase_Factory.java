/*
 * Produces DeleteAllInboxUseCase objects for injection, each built around an
 * InboxNotificationDataSource taken from the one provider the factory holds. The constructor is
 * private, so create is the way to obtain a factory, and newInstance skips the provider entirely.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase;

import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAllInboxUseCase_Factory implements Factory<DeleteAllInboxUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  private DeleteAllInboxUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public DeleteAllInboxUseCase get() {
    // A new use case is built on each call, and the data source is requested afresh each time
    // rather than kept, so its lifetime is set by the provider.
    return newInstance(inboxNotificationDataSourceProvider.get());
  }

  public static DeleteAllInboxUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new DeleteAllInboxUseCase_Factory(inboxNotificationDataSourceProvider);
  }

  public static DeleteAllInboxUseCase newInstance(
      InboxNotificationDataSource inboxNotificationDataSource) {
    return new DeleteAllInboxUseCase(inboxNotificationDataSource);
  }
}
