/*
 * Builds ProfileRepository objects for Dagger by pulling a ConnectivityProvider, a ProfileService
 * and a Preference from three providers and passing them to the repository constructor in that
 * order. create wraps the providers and get resolves them, while newInstance does the
 * construction. Code that already holds the three dependencies can call newInstance directly and
 * skip the providers.
 */
package com.quabedex.parentportal.studenttrip.features.profile.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<ProfileService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ProfileRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<ProfileService> serviceProvider, Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Nothing is cached here, so every call asks all three providers again and builds a new
   * ProfileRepository from what they return.
   */
  @Override
  public ProfileRepository get() {
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider, Provider<ProfileService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new ProfileRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }

  public static ProfileRepository newInstance(ConnectivityProvider connectivityProvider,
      ProfileService service, Preference preference) {
    return new ProfileRepository(connectivityProvider, service, preference);
  }
}
