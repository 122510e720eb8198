/*
 * Supplies AuthenRepository objects to Dagger. create captures one provider for each constructor
 * dependency. get pulls a current value from every provider and passes them to newInstance, which
 * calls the repository constructor with the same arguments in the same order. Nothing is cached
 * here, so each get call builds a distinct repository.
 */
package com.quabedex.parentportal.studenttrip.features.login.service;

import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.JwtUtils;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.data.entity.mapper.StudentDataMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenRepository_Factory implements Factory<AuthenRepository> {
  private final Provider<Device> deviceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix. It is still a Provider of
   * ConnectivityProvider, so get yields the connectivity object itself.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<AuthenService> authenServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<StudentDataMapper> studentMapperProvider;

  private final Provider<JwtUtils> jwtUtilsProvider;

  private AuthenRepository_Factory(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<AuthenService> authenServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<StudentDataMapper> studentMapperProvider, Provider<JwtUtils> jwtUtilsProvider) {
    this.deviceProvider = deviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.connectivityProvider = connectivityProvider;
    this.authenServiceProvider = authenServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.studentMapperProvider = studentMapperProvider;
    this.jwtUtilsProvider = jwtUtilsProvider;
  }

  @Override
  public AuthenRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one of them throws, no repository is built and the later providers are never asked.
    return newInstance(deviceProvider.get(), preferenceProvider.get(), appTokenProvider.get(), connectivityProvider.get(), authenServiceProvider.get(), notificationServiceProvider.get(), studentMapperProvider.get(), jwtUtilsProvider.get());
  }

  public static AuthenRepository_Factory create(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider, Provider<AppToken> appTokenProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<AuthenService> authenServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<StudentDataMapper> studentMapperProvider, Provider<JwtUtils> jwtUtilsProvider) {
    return new AuthenRepository_Factory(deviceProvider, preferenceProvider, appTokenProvider, connectivityProvider, authenServiceProvider, notificationServiceProvider, studentMapperProvider, jwtUtilsProvider);
  }

  /**
   * newInstance is public, so code that already holds the eight values can build the repository
   * directly without any providers. None of the arguments is checked for null here.
   */
  public static AuthenRepository newInstance(Device device, Preference preference,
      AppToken appToken, ConnectivityProvider connectivityProvider,
      AuthenService authenService, NotificationService notificationService,
      StudentDataMapper studentMapper, JwtUtils jwtUtils) {
    return new AuthenRepository(device, preference, appToken, connectivityProvider, authenService, notificationService, studentMapper, jwtUtils);
  }
}
