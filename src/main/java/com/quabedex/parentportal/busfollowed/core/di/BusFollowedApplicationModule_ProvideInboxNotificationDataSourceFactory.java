/*
 * Produces an InboxNotificationDataSource for Dagger. get() resolves the
 * InboxNotificationRepository provider, then the static provideInboxNotificationDataSource passes
 * that repository to BusFollowedApplicationModule and checks that the module's result is not null.
 * No result is stored, so each get() call resolves the repository and calls the module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Instances come only from create, since the constructor is private.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideInboxNotificationDataSourceFactory implements Factory<InboxNotificationDataSource> {
  private final BusFollowedApplicationModule module;

  private final Provider<InboxNotificationRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideInboxNotificationDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<InboxNotificationRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InboxNotificationDataSource get() {
    return provideInboxNotificationDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideInboxNotificationDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<InboxNotificationRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideInboxNotificationDataSourceFactory(module, dataSourceProvider);
  }

  // Static so it can run with an already resolved repository and no factory; a null return from
  // the module raises NullPointerException.
  public static InboxNotificationDataSource provideInboxNotificationDataSource(
      BusFollowedApplicationModule instance, InboxNotificationRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxNotificationDataSource(dataSource));
  }
}
