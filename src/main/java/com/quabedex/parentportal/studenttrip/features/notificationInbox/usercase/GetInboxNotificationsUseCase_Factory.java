/*
 * Creates GetInboxNotificationsUseCase objects for injection by handing an
 * InboxNotificationDataSource from its provider to the use case constructor. The private
 * constructor leaves create as the way to build the factory. newInstance is usable on its own when
 * a data source is already available.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase;

import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInboxNotificationsUseCase_Factory implements Factory<GetInboxNotificationsUseCase> {
  private final Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider;

  private GetInboxNotificationsUseCase_Factory(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    this.inboxNotificationDataSourceProvider = inboxNotificationDataSourceProvider;
  }

  @Override
  public GetInboxNotificationsUseCase get() {
    // Each call resolves the data source provider once and wraps the result in a new use case.
    // Repeated calls never return the same use case object.
    return newInstance(inboxNotificationDataSourceProvider.get());
  }

  public static GetInboxNotificationsUseCase_Factory create(
      Provider<InboxNotificationDataSource> inboxNotificationDataSourceProvider) {
    return new GetInboxNotificationsUseCase_Factory(inboxNotificationDataSourceProvider);
  }

  public static GetInboxNotificationsUseCase newInstance(
      InboxNotificationDataSource inboxNotificationDataSource) {
    return new GetInboxNotificationsUseCase(inboxNotificationDataSource);
  }
}
