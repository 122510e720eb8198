/*
 * Builds VehicleInfoRepository objects from a ConnectivityProvider and a
 * VehicleInfoNetworkRepository, each supplied through a Dagger provider. create stores the two
 * providers. get resolves them and hands both to newInstance, which passes them to the constructor
 * in that order.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.service;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleInfoRepository_Factory implements Factory<VehicleInfoRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Supplies the VehicleInfoNetworkRepository that becomes the repository's second constructor
   * argument; Dagger matches it by type only.
   */
  private final Provider<VehicleInfoNetworkRepository> alertZoneNetworkRepositoryProvider;

  private VehicleInfoRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<VehicleInfoNetworkRepository> alertZoneNetworkRepositoryProvider) {
    this.connectivityProvider = connectivityProvider;
    this.alertZoneNetworkRepositoryProvider = alertZoneNetworkRepositoryProvider;
  }

  @Override
  public VehicleInfoRepository get() {
    // Java evaluates arguments left to right, so the connectivity provider is resolved first; if
    // it throws, the network repository provider is never asked and no repository is built.
    return newInstance(connectivityProvider.get(), alertZoneNetworkRepositoryProvider.get());
  }

  public static VehicleInfoRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<VehicleInfoNetworkRepository> alertZoneNetworkRepositoryProvider) {
    return new VehicleInfoRepository_Factory(connectivityProvider, alertZoneNetworkRepositoryProvider);
  }

  public static VehicleInfoRepository newInstance(ConnectivityProvider connectivityProvider,
      VehicleInfoNetworkRepository alertZoneNetworkRepository) {
    return new VehicleInfoRepository(connectivityProvider, alertZoneNetworkRepository);
  }
}
