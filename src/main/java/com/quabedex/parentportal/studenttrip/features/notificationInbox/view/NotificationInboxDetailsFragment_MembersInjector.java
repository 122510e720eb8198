/*
 * Injects a NotificationInboxDetailsFragment from nine providers, adding an AppToken and an
 * AuthenService to the set the other inbox fragments receive. injectMembers fills the inherited
 * fields first: the notification service through one BaseFragment_MembersInjector, then the view
 * model factory, language cache and time zone cache through the platform package's one. It then
 * sets the fragment's own navigator, preference, app token, auth service and view model factory
 * through the static methods here, which can also be called one by one.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view;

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

public final class NotificationInboxDetailsFragment_MembersInjector implements MembersInjector<NotificationInboxDetailsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Resolves the factory handed to the platform base helper, which is separate from the factory
   * stored in the fragment's own field through viewModelFactoryProvider2.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Provides the token written to the fragment's appToken field. Each injection asks this provider
   * again rather than reusing an earlier result.
   */
  private final Provider<AppToken> appTokenProvider;

  private final Provider<AuthenService> authServiceProvider;

  /**
   * Has the same type as viewModelFactoryProvider, so exchanging the two arguments in create would
   * compile but cross the two factory fields.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private NotificationInboxDetailsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<AuthenService> authServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.authServiceProvider = authServiceProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  public static MembersInjector<NotificationInboxDetailsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<AuthenService> authServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    // Providers are stored in parameter order and resolved only later, inside injectMembers.
    return new NotificationInboxDetailsFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, appTokenProvider, authServiceProvider, viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(NotificationInboxDetailsFragment instance) {
    // Inherited fields are filled before the fragment's own. Each value comes from one get call on
    // its provider and is stored without a null check.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    // The token and auth service are set after the navigator and preference and before the
    // fragment's own view model factory.
    injectAppToken(instance, appTokenProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    // Uses the second factory provider, so the fragment's field may hold a different factory from
    // the one given to the base helper above.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  public static void injectNavigator(NotificationInboxDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(NotificationInboxDetailsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  /**
   * Sets the field by direct assignment, which requires appToken and the other fields set here to
   * stay visible from this package.
   */
  public static void injectAppToken(NotificationInboxDetailsFragment instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  public static void injectAuthService(NotificationInboxDetailsFragment instance,
      AuthenService authService) {
    instance.authService = authService;
  }

  public static void injectViewModelFactory(NotificationInboxDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
