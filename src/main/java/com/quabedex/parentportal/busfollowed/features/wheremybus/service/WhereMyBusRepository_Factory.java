/*
 * Builds WhereMyBusRepository from three dependencies, a connectivity source, the remote service
 * and stored preferences, each taken from its own provider. Callers make the factory once through
 * create and call get whenever a repository is wanted. newInstance builds one directly from
 * objects already in hand.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhereMyBusRepository_Factory implements Factory<WhereMyBusRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<WhereMyBusService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private WhereMyBusRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<WhereMyBusService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public WhereMyBusRepository get() {
    // A new repository is constructed on every call; only the providers decide whether the
    // connectivity, service and preference objects inside it are shared between calls.
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static WhereMyBusRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<WhereMyBusService> serviceProvider, Provider<Preference> preferenceProvider) {
    return new WhereMyBusRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }

  public static WhereMyBusRepository newInstance(ConnectivityProvider connectivityProvider,
      WhereMyBusService service, Preference preference) {
    return new WhereMyBusRepository(connectivityProvider, service, preference);
  }
}
