/*
 * Builds a DistrictsRepository from a RegistrationCodeService, a Preference and a
 * ConnectivityProvider. get() reads each one from its own provider on every call and passes them
 * to newInstance, which calls the constructor. Every get() returns a new repository.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DistrictsRepository_Factory implements Factory<DistrictsRepository> {
  private final Provider<RegistrationCodeService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * This field is a dagger Provider that wraps a ConnectivityProvider. In newInstance the same
   * name refers to the unwrapped ConnectivityProvider itself.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private DistrictsRepository_Factory(Provider<RegistrationCodeService> serviceProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public DistrictsRepository get() {
    // The arguments are the service, then the preference, then connectivity. That order must match
    // newInstance and the repository constructor.
    return newInstance(serviceProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  public static DistrictsRepository_Factory create(
      Provider<RegistrationCodeService> serviceProvider, Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new DistrictsRepository_Factory(serviceProvider, preferenceProvider, connectivityProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the repository without
   * providers.
   */
  public static DistrictsRepository newInstance(RegistrationCodeService service,
      Preference preference, ConnectivityProvider connectivityProvider) {
    return new DistrictsRepository(service, preference, connectivityProvider);
  }
}
