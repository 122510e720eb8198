/*
 * Builds AlertZoneNetworkRepository objects from two providers, one for Preference and one for
 * AlertZoneService. get reads both and forwards them to newInstance, which calls the repository
 * constructor.
 */
package com.quabedex.parentportal.studenttrip.features.home.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertZoneNetworkRepository_Factory implements Factory<AlertZoneNetworkRepository> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<AlertZoneService> alertZoneServiceProvider;

  private AlertZoneNetworkRepository_Factory(Provider<Preference> preferenceProvider,
      Provider<AlertZoneService> alertZoneServiceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.alertZoneServiceProvider = alertZoneServiceProvider;
  }

  @Override
  public AlertZoneNetworkRepository get() {
    // Both providers are queried on every call, so each call yields a new repository built from
    // whatever the providers return at that moment.
    return newInstance(preferenceProvider.get(), alertZoneServiceProvider.get());
  }

  public static AlertZoneNetworkRepository_Factory create(Provider<Preference> preferenceProvider,
      Provider<AlertZoneService> alertZoneServiceProvider) {
    return new AlertZoneNetworkRepository_Factory(preferenceProvider, alertZoneServiceProvider);
  }

  public static AlertZoneNetworkRepository newInstance(Preference preference,
      AlertZoneService alertZoneService) {
    return new AlertZoneNetworkRepository(preference, alertZoneService);
  }
}
