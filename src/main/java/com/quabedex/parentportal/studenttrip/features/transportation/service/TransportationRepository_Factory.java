/*
 * Builds TransportationRepository objects for Dagger's dependency graph. A component calls create
 * once with three providers and keeps the returned factory. It then calls get whenever a
 * repository is needed. get pulls a ConnectivityProvider, a TransportationService and a Preference
 * from those providers and passes them to newInstance, which runs the constructor. Each get call
 * therefore returns a new repository.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see TransportationRepository
 */
public final class TransportationRepository_Factory implements Factory<TransportationRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<TransportationService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private TransportationRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<TransportationService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TransportationRepository get() {
    // Values are fetched in constructor-argument order: connectivity, then service, then
    // preference. Whether each provider hands back a shared or a new object depends on how that
    // provider was built, not on this factory.
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static TransportationRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TransportationService> serviceProvider, Provider<Preference> preferenceProvider) {
    return new TransportationRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a repository without going
   * through providers.
   */
  public static TransportationRepository newInstance(ConnectivityProvider connectivityProvider,
      TransportationService service, Preference preference) {
    return new TransportationRepository(connectivityProvider, service, preference);
  }
}
