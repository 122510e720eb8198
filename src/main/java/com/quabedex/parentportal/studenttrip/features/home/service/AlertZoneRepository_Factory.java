/*
 * Builds AlertZoneRepository objects that combine a ConnectivityProvider with an
 * AlertZoneNetworkRepository. create stores providers for both, and get resolves them and has
 * newInstance pass them to the repository constructor in that order.
 */
package com.quabedex.parentportal.studenttrip.features.home.service;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertZoneRepository_Factory implements Factory<AlertZoneRepository> {
  /**
   * Holds a Provider that yields the ConnectivityProvider. It is resolved in get, not when the
   * factory is created.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<AlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider;

  private AlertZoneRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<AlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider) {
    this.connectivityProvider = connectivityProvider;
    this.alertZoneNetworkRepositoryProvider = alertZoneNetworkRepositoryProvider;
  }

  @Override
  public AlertZoneRepository get() {
    // Each call constructs a new repository, and this factory caches nothing.
    return newInstance(connectivityProvider.get(), alertZoneNetworkRepositoryProvider.get());
  }

  public static AlertZoneRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<AlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider) {
    return new AlertZoneRepository_Factory(connectivityProvider, alertZoneNetworkRepositoryProvider);
  }

  public static AlertZoneRepository newInstance(ConnectivityProvider connectivityProvider,
      AlertZoneNetworkRepository alertZoneNetworkRepository) {
    return new AlertZoneRepository(connectivityProvider, alertZoneNetworkRepository);
  }
}
