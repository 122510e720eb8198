/*
 * Supplies BusNotificationSettingsRepository instances from three providers: one for connectivity,
 * one for BusNotificationSettingsService and one for Preference. create stores the three
 * providers, get resolves them in that order, and newInstance performs the actual construction.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusNotificationSettingsRepository_Factory implements Factory<BusNotificationSettingsRepository> {
  // Despite its name, this field is a Dagger Provider that yields a ConnectivityProvider. So
  // connectivityProvider.get() returns the connectivity object, not another provider.
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<BusNotificationSettingsService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  private BusNotificationSettingsRepository_Factory(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<BusNotificationSettingsService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BusNotificationSettingsRepository get() {
    // Each call resolves all three providers again and returns a new repository.
    return newInstance(connectivityProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static BusNotificationSettingsRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<BusNotificationSettingsService> serviceProvider,
      Provider<Preference> preferenceProvider) {
    return new BusNotificationSettingsRepository_Factory(connectivityProvider, serviceProvider, preferenceProvider);
  }

  public static BusNotificationSettingsRepository newInstance(ConnectivityProvider connectivityProvider,
      BusNotificationSettingsService service, Preference preference) {
    return new BusNotificationSettingsRepository(connectivityProvider, service, preference);
  }
}
