/*
 * Builds RegistrationRepository objects by constructor injection from four providers:
 * connectivity, the registration service, preferences and device. create stores the providers
 * without resolving them. Each get call asks every provider for a value and passes the four
 * results to newInstance, which calls the constructor. The argument order must match the
 * RegistrationRepository constructor.
 */
package com.quabedex.parentportal.studenttrip.features.registration.service;

import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<RegistrationService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Device> deviceProvider;

  /**
   * Private, so instances come only through create. The providers are kept unresolved, so nothing
   * is built until get runs.
   */
  private RegistrationRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<RegistrationService> serviceProvider, Provider<Preference> preferenceProvider,
      Provider<Device> deviceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public RegistrationRepository get() {
    // The providers are queried left to right on every call, so whether repositories share a
    // service or device depends on how those providers are scoped.
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get(), deviceProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<RegistrationService> serviceProvider, Provider<Preference> preferenceProvider,
      Provider<Device> deviceProvider) {
    return new RegistrationRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider, deviceProvider);
  }

  /**
   * Builds the repository straight from ready-made dependencies, with no providers involved.
   */
  public static RegistrationRepository newInstance(ConnectivityProvider connectivityProvider,
      RegistrationService service, Preference preference, Device device) {
    return new RegistrationRepository(connectivityProvider, service, preference, device);
  }
}
