/*
 * Fills the injected fields of a SplashFragment after the fragment already exists, using eight
 * providers. injectMembers works from the top of the class hierarchy down: it first sets the
 * fields declared in the fragment's base classes through two different base-fragment injectors,
 * then sets the four fields this fragment adds. Each static inject method assigns one field
 * directly, so those fields must be visible from this package, and any of them can be called alone
 * to set a single field. Every injectMembers call asks each provider again.
 */
package com.quabedex.parentportal.studenttrip.features.splash;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<AuthenService> authServiceProvider;

  /**
   * Private, so instances come only from create; the parameter order is the order injectMembers
   * uses, with the four base-class providers first.
   */
  private SplashFragment_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<AuthenService> authServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<AuthenService> authServiceProvider) {
    return new SplashFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, appTokenProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The unqualified BaseFragment_MembersInjector is the imported one from the tma package; the
    // next three lines spell out the package of a second class with the same simple name, which
    // sets the view model factory, language cache and time zone cache.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // From here on only fields declared on SplashFragment are set, each through one of the static
    // setters below.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectNavigator(SplashFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(SplashFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(SplashFragment instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  /**
   * Stores an AuthenService into the field named authService; the type and field names differ, so
   * search by either when tracing uses.
   */
  public static void injectAuthService(SplashFragment instance, AuthenService authService) {
    instance.authService = authService;
  }
}
