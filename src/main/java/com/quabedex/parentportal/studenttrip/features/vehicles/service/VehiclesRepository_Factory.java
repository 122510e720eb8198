/*
 * Creates VehiclesRepository objects from three providers: connectivity, the VehiclesService and
 * Preference. create only stores the providers. get resolves them in the order connectivity,
 * service, preference and passes the results to newInstance, which calls the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.service;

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
    // Each call builds a new repository; any sharing of the connectivity, service or preference
    // objects comes from how those providers are bound.
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static VehiclesRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<VehiclesService> serviceProvider, Provider<Preference> preferenceProvider) {
    return new VehiclesRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }

  /**
   * The argument order must match the repository constructor: connectivity, service, preference.
   */
  public static VehiclesRepository newInstance(ConnectivityProvider connectivity,
      VehiclesService service, Preference preference) {
    return new VehiclesRepository(connectivity, service, preference);
  }
}
