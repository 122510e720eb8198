/*
 * Builds TurnOffNotificationService for Dagger by calling its constructor directly instead of
 * going through a module method. The six dependency providers are captured at construction and
 * resolved only inside get(), which passes the resolved values to newInstance in the constructor's
 * parameter order. Every get() call constructs a fresh service object, so any sharing must come
 * from a scope or caching provider wrapped around this factory.
 */
package com.quabedex.parentportal.busfollowed.shared;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnOffNotificationService_Factory implements Factory<TurnOffNotificationService> {
  /**
   * Provider fields keep dependency creation lazy: a dependency is created or fetched only when
   * get() asks for it, never when the factory is created.
   */
  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<RegistrationService> registrationServiceProvider;

  private final Provider<AuthenService> authenServiceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  public TurnOffNotificationService_Factory(Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<NotificationService> notificationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<AuthenService> authenServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.authenServiceProvider = authenServiceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public TurnOffNotificationService get() {
    // All six providers are queried again on every call, left to right, so a dependency whose
    // provider is unscoped is created once per service built.
    return newInstance(preferenceProvider.get(), appTokenProvider.get(), notificationServiceProvider.get(), registrationServiceProvider.get(), authenServiceProvider.get(), connectivityProvider.get());
  }

  /**
   * Static entry point used to wire this factory into a graph; it only stores the providers and
   * resolves none of them.
   */
  public static TurnOffNotificationService_Factory create(Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<NotificationService> notificationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<AuthenService> authenServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new TurnOffNotificationService_Factory(preferenceProvider, appTokenProvider, notificationServiceProvider, registrationServiceProvider, authenServiceProvider, connectivityProvider);
  }

  /**
   * Plain-value path to the constructor. It performs no null check of its own, since a constructor
   * cannot return null, and the argument order must match the constructor's parameter list
   * exactly.
   */
  public static TurnOffNotificationService newInstance(Preference preference, AppToken appToken,
      NotificationService notificationService, RegistrationService registrationService,
      AuthenService authenService, ConnectivityProvider connectivityProvider) {
    return new TurnOffNotificationService(preference, appToken, notificationService, registrationService, authenService, connectivityProvider);
  }
}
