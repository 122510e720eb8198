/*
 * Fills the injectable fields of a SettingFragment for a Dagger graph. create stores ten
 * providers, and injectMembers reads each one once and writes the values into the fragment. The
 * four fields that live on the two base fragment classes are set first through their own injector
 * helpers. The six fields declared on SettingFragment follow through the static inject methods
 * below. The only dependency added compared with the account-deletion injector is Analytics.
 */
package com.quabedex.parentportal.studenttrip.features.settings.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Device> deviceProvider;

  /**
   * Like the rest, Analytics is read on every injectMembers call, after the device and before the
   * tenant list cache.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  /**
   * The constructor is private, so instances come only through create, which must pass the ten
   * providers in this same order.
   */
  private SettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<Device> deviceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TenantListCache> tenantListCacheProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.deviceProvider = deviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Base-class fields come first: the notification service through the tma base injector, then
    // three through the core.platform one. Those two injectors share a simple name, so the calls
    // are fully qualified.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
        viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
        multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
        tenantTimeZoneCacheProvider.get());
    // SettingFragment's own fields follow. Every provider is read once per call, so a second
    // injectMembers on the same fragment overwrites all ten fields with whatever the providers
    // return at that time.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTenantListCache(instance, tenantListCacheProvider.get());
  }

  /**
   * Hands back the MembersInjector interface, so callers use injectMembers rather than the
   * concrete class.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<Device> deviceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TenantListCache> tenantListCacheProvider) {
    return new SettingFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, appTokenProvider, deviceProvider, analyticsProvider, tenantListCacheProvider);
  }

  /**
   * A direct assignment with no null check, which needs the field to be visible inside this
   * package. It overwrites any earlier value.
   */
  public static void injectNavigator(SettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(SettingFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(SettingFragment instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  public static void injectDevice(SettingFragment instance, Device device) {
    instance.device = device;
  }

  /**
   * Can be used on its own to set only the analytics field, without reading the other nine
   * providers.
   */
  public static void injectAnalytics(SettingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The last of the setters, and also the last one called in injectMembers.
   */
  public static void injectTenantListCache(SettingFragment instance,
      TenantListCache tenantListCache) {
    instance.tenantListCache = tenantListCache;
  }
}
