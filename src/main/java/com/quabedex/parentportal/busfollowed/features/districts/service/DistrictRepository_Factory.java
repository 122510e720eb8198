/*
 * Builds a DistrictRepository from a RegistrationCodeService, a Preference and a
 * ConnectivityProvider. create keeps one provider for each. get reads all three and passes them to
 * newInstance in constructor order, and newInstance calls the repository constructor.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DistrictRepository_Factory implements Factory<DistrictRepository> {
  /**
   * This provider supplies RegistrationCodeService, not DistrictService. The repository's first
   * constructor argument has that type.
   */
  private final Provider<RegistrationCodeService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private DistrictRepository_Factory(Provider<RegistrationCodeService> serviceProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public DistrictRepository get() {
    // Every call builds a new repository and reads all three providers again. Whether repositories
    // share a service, preference or connectivity object depends on how those providers are
    // scoped.
    return newInstance(serviceProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  public static DistrictRepository_Factory create(Provider<RegistrationCodeService> serviceProvider,
      Provider<Preference> preferenceProvider, Provider<ConnectivityProvider> connectivityProvider) {
    return new DistrictRepository_Factory(serviceProvider, preferenceProvider, connectivityProvider);
  }

  /**
   * Takes ready dependencies, so tests or code outside the graph can build a repository without
   * providers.
   */
  public static DistrictRepository newInstance(RegistrationCodeService service,
      Preference preference, ConnectivityProvider connectivityProvider) {
    return new DistrictRepository(service, preference, connectivityProvider);
  }
}
