/*
 * Builds MultiLanguagesRepository objects from a Preference, a MultiLanguagesService and a
 * ConnectivityProvider. create keeps the three providers, and get resolves each of them again on
 * every call. It hands the results to newInstance, which passes them to the repository constructor
 * in the same order.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiLanguagesRepository_Factory implements Factory<MultiLanguagesRepository> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguagesService> multiLanguagesServiceProvider;

  /**
   * Unlike the other two fields, this name lacks the Provider suffix, yet it holds a Provider of
   * ConnectivityProvider; get calls it to obtain the connectivity object itself.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private MultiLanguagesRepository_Factory(
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguagesService> multiLanguagesServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.preferenceProvider = preferenceProvider;
    this.multiLanguagesServiceProvider = multiLanguagesServiceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public MultiLanguagesRepository get() {
    return newInstance(preferenceProvider.get(), multiLanguagesServiceProvider.get(), connectivityProvider.get());
  }

  public static MultiLanguagesRepository_Factory create(
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguagesService> multiLanguagesServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new MultiLanguagesRepository_Factory(preferenceProvider, multiLanguagesServiceProvider, connectivityProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build a repository without any
   * providers, using instances they construct themselves.
   */
  public static MultiLanguagesRepository newInstance(Preference preference,
      MultiLanguagesService multiLanguagesService, ConnectivityProvider connectivityProvider) {
    return new MultiLanguagesRepository(preference, multiLanguagesService, connectivityProvider);
  }
}
