/*
 * Supplies TurnOffNotificationService instances to Dagger by delegating to CommonModule's provider
 * method. The constructor or create() stores the module and six dependency providers without
 * resolving them. Each get() call then pulls one value from every provider and hands those values,
 * with the module, to the static helper, which invokes the module method and rejects a null
 * result. Nothing is cached here, so whether repeated get() calls share one service depends on the
 * module method and on any scoping wrapped around this factory.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.TurnOffNotificationService;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTurnOffNotificationServiceFactory implements Factory<TurnOffNotificationService> {
  /**
   * The module acts as the receiver for provideTurnOffNotificationService, so the module's own
   * state and logic decide what object comes back.
   */
  private final CommonModule module;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<RegistrationService> registrationServiceProvider;

  private final Provider<AuthenService> authenServiceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  public CommonModule_ProvideTurnOffNotificationServiceFactory(CommonModule module,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<AuthenService> authenServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.authenServiceProvider = authenServiceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public TurnOffNotificationService get() {
    // Java evaluates arguments left to right, so the dependencies are requested in parameter
    // order, and a provider that throws stops the chain before the module is called.
    return provideTurnOffNotificationService(module, preferenceProvider.get(), appTokenProvider.get(), notificationServiceProvider.get(), registrationServiceProvider.get(), authenServiceProvider.get(), connectivityProvider.get());
  }

  /**
   * Static counterpart of the constructor that only captures the providers, so no dependency is
   * created until get() runs.
   */
  public static CommonModule_ProvideTurnOffNotificationServiceFactory create(CommonModule module,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<AuthenService> authenServiceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new CommonModule_ProvideTurnOffNotificationServiceFactory(module, preferenceProvider, appTokenProvider, notificationServiceProvider, registrationServiceProvider, authenServiceProvider, connectivityProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies run the module method and its null check
   * without building a factory.
   */
  public static TurnOffNotificationService provideTurnOffNotificationService(CommonModule instance,
      Preference preference, AppToken appToken, NotificationService notificationService,
      RegistrationService registrationService, AuthenService authenService,
      ConnectivityProvider connectivityProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTurnOffNotificationService(preference, appToken, notificationService, registrationService, authenService, connectivityProvider));
  }
}
