/*
 * Builds ForgotPasswordRepository objects from a ForgotPasswordService, a Preference and a
 * ConnectivityProvider, each supplied by its own Provider. create wraps the three providers, and
 * get reads them in that order and hands them to newInstance, which calls the repository
 * constructor with the same argument order.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<ForgotPasswordService> serviceProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Named connectivityProvider, yet it holds a Provider that wraps a ConnectivityProvider; get
   * unwraps it before passing it on.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private ForgotPasswordRepository_Factory(Provider<ForgotPasswordService> serviceProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return newInstance(serviceProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  public static ForgotPasswordRepository_Factory create(
      Provider<ForgotPasswordService> serviceProvider, Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new ForgotPasswordRepository_Factory(serviceProvider, preferenceProvider, connectivityProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a repository without
   * any providers.
   */
  public static ForgotPasswordRepository newInstance(ForgotPasswordService service,
      Preference preference, ConnectivityProvider connectivityProvider) {
    return new ForgotPasswordRepository(service, preference, connectivityProvider);
  }
}
