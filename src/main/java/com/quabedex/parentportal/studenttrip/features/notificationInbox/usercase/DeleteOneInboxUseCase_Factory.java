/*
 * Produces DeleteOneInboxUseCase objects for injection from an InboxNotificationDataSource held
 * behind a single provider. create wraps that provider, get resolves it and constructs the use
 * case, and newInstance does the construction from a data source supplied directly.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase;

import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteOneInboxUseCase_Factory implements Factory<DeleteOneInboxUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  private DeleteOneInboxUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public DeleteOneInboxUseCase get() {
    // Nothing is cached. Each call yields a distinct use case, and any sharing of the data source
    // comes from the provider, not from this factory.
    return newInstance(inboxNotificationDataSourceProvider.get());
  }

  public static DeleteOneInboxUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new DeleteOneInboxUseCase_Factory(inboxNotificationDataSourceProvider);
  }

  public static DeleteOneInboxUseCase newInstance(
      InboxNotificationDataSource inboxNotificationDataSource) {
    return new DeleteOneInboxUseCase(inboxNotificationDataSource);
  }
}
