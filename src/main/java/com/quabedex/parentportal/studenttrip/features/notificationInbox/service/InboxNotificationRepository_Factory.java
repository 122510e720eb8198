/*
 * Builds InboxNotificationRepository objects for injection from a ConnectivityProvider, an
 * InboxNotificationService and a Preference. Each comes from its own provider and is passed to the
 * repository constructor in that order. The static create method is the only way to obtain the
 * factory, because its constructor is private. get resolves the providers on each call, and
 * newInstance builds a repository from objects already in hand.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InboxNotificationRepository_Factory implements Factory<InboxNotificationRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<InboxNotificationService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private InboxNotificationRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<InboxNotificationService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InboxNotificationRepository get() {
    // Every call asks all three providers again and constructs a new repository, so this factory
    // caches nothing. Whether the dependencies are shared between repositories depends on what the
    // providers hand back.
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static InboxNotificationRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<InboxNotificationService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new InboxNotificationRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }

  public static InboxNotificationRepository newInstance(ConnectivityProvider connectivityProvider,
      InboxNotificationService service, Preference preference) {
    return new InboxNotificationRepository(connectivityProvider, service, preference);
  }
}
