/*
 * Assembles a VehiclesRepository from three dependencies: connectivity checks, the vehicles
 * service and stored preferences. The factory keeps only their providers, and each get call
 * resolves all three and passes them to the repository constructor in that order.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehiclesRepository_Factory implements Factory<VehiclesRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<VehiclesService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private VehiclesRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<VehiclesService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public VehiclesRepository get() {
    // The providers are resolved left to right on each call, so if one of them fails, no
    // repository is built.
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static VehiclesRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<VehiclesService> serviceProvider, Provider<Preference> preferenceProvider) {
    return new VehiclesRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }

  /**
   * The argument order here must match the order of VehiclesRepository's own constructor.
   */
  public static VehiclesRepository newInstance(ConnectivityProvider connectivityProvider,
      VehiclesService service, Preference preference) {
    return new VehiclesRepository(connectivityProvider, service, preference);
  }
}
