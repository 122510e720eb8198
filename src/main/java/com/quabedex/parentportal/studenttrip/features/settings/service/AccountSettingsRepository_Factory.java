/*
 * Supplies AccountSettingsRepository instances to a Dagger graph from three providers:
 * connectivity, preferences and the account settings service. The graph first calls create with
 * the providers. Each later get pulls one value from every provider and passes them to
 * newInstance, which runs the repository constructor.
 */
package com.quabedex.parentportal.studenttrip.features.settings.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSettingsRepository_Factory implements Factory<AccountSettingsRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AccountSettingsService> accountSettingsServiceProvider;

  /**
   * The constructor is private, so instances come only through create. The providers are stored
   * here and not read until get is called.
   */
  private AccountSettingsRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<Preference> preferenceProvider,
      Provider<AccountSettingsService> accountSettingsServiceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.preferenceProvider = preferenceProvider;
    this.accountSettingsServiceProvider = accountSettingsServiceProvider;
  }

  @Override
  public AccountSettingsRepository get() {
    // Reads the providers in constructor order and builds a new repository on every call, so any
    // reuse of a single instance has to come from whatever holds this factory.
    return newInstance(connectivityProvider.get(), preferenceProvider.get(), accountSettingsServiceProvider.get());
  }

  public static AccountSettingsRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider, Provider<Preference> preferenceProvider,
      Provider<AccountSettingsService> accountSettingsServiceProvider) {
    return new AccountSettingsRepository_Factory(connectivityProvider, preferenceProvider, accountSettingsServiceProvider);
  }

  public static AccountSettingsRepository newInstance(ConnectivityProvider connectivityProvider,
      Preference preference, AccountSettingsService accountSettingsService) {
    return new AccountSettingsRepository(connectivityProvider, preference, accountSettingsService);
  }
}
