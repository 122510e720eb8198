/*
 * Supplies VehicleAlertZoneRepository objects to Dagger by pairing a ConnectivityProvider with a
 * VehicleAlertZoneNetworkRepository. create() stores the two providers, get() resolves them, and
 * newInstance() passes them to the repository constructor with connectivity first.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleAlertZoneRepository_Factory implements Factory<VehicleAlertZoneRepository> {
  /**
   * Holds a Provider, not a ConnectivityProvider instance; it is resolved only inside get().
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<VehicleAlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider;

  private VehicleAlertZoneRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<VehicleAlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider) {
    this.connectivityProvider = connectivityProvider;
    this.alertZoneNetworkRepositoryProvider = alertZoneNetworkRepositoryProvider;
  }

  @Override
  public VehicleAlertZoneRepository get() {
    // A network repository is requested on every call. Whether several repositories share one
    // network repository therefore depends on that provider's binding.
    return newInstance(connectivityProvider.get(), alertZoneNetworkRepositoryProvider.get());
  }

  public static VehicleAlertZoneRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<VehicleAlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider) {
    return new VehicleAlertZoneRepository_Factory(connectivityProvider, alertZoneNetworkRepositoryProvider);
  }

  public static VehicleAlertZoneRepository newInstance(ConnectivityProvider connectivityProvider,
      VehicleAlertZoneNetworkRepository alertZoneNetworkRepository) {
    return new VehicleAlertZoneRepository(connectivityProvider, alertZoneNetworkRepository);
  }
}
