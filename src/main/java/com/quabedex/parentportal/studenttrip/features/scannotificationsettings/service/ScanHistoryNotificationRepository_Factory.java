/*
 * Assembles ScanHistoryNotificationRepository objects from a ConnectivityProvider, a
 * ScanHistoryNotificationService and the Preference store, each drawn from its own provider.
 * create stores the three providers. get resolves them in constructor order and hands them to
 * newInstance, which both get and any direct caller use to build the repository.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanHistoryNotificationRepository_Factory implements Factory<ScanHistoryNotificationRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<ScanHistoryNotificationService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private ScanHistoryNotificationRepository_Factory(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<ScanHistoryNotificationService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Each call yields a new repository. The service it receives is whatever serviceProvider
   * returns, so repositories share one service only if that provider hands back the same instance.
   */
  @Override
  public ScanHistoryNotificationRepository get() {
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static ScanHistoryNotificationRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<ScanHistoryNotificationService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new ScanHistoryNotificationRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }

  public static ScanHistoryNotificationRepository newInstance(
      ConnectivityProvider connectivityProvider, ScanHistoryNotificationService service,
      Preference preference) {
    return new ScanHistoryNotificationRepository(connectivityProvider, service, preference);
  }
}
