/*
 * Fills the injectable fields of an AccountDeletionFragment for a Dagger graph. create stores nine
 * providers, and injectMembers then reads each provider once and writes its value into the
 * fragment. The four fields declared on the two base fragment classes are set first through those
 * classes' own injector helpers. The five fields of this fragment follow through the static inject
 * methods below. Those static methods are plain field assignments, so they can also be called on
 * their own to set a single field.
 */
package com.quabedex.parentportal.studenttrip.features.settings.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountDeletionFragment_MembersInjector implements MembersInjector<AccountDeletionFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  /**
   * The constructor is private, so the injector is obtained only through create, which passes the
   * nine providers in this same order.
   */
  private AccountDeletionFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<Device> deviceProvider,
      Provider<TenantListCache> tenantListCacheProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.deviceProvider = deviceProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
  }

  @Override
  public void injectMembers(AccountDeletionFragment instance) {
    // The notification service field belongs to the base fragment in the tma package, so that
    // class's own injector sets it. The two BaseFragment_MembersInjector classes share a simple
    // name, which is why the calls that follow are fully qualified.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // The view-model factory and both caches are fields of the base fragment in core.platform.
    // They are set here, before the fragment's own fields.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
        viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
        multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
        tenantTimeZoneCacheProvider.get());
    // These are the fields declared on AccountDeletionFragment itself. Each provider is read once
    // per injectMembers call, so injecting twice may hand the fragment new objects unless the
    // providers return shared ones.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectTenantListCache(instance, tenantListCacheProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers and not the
   * concrete class.
   */
  public static MembersInjector<AccountDeletionFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider, Provider<Device> deviceProvider,
      Provider<TenantListCache> tenantListCacheProvider) {
    return new AccountDeletionFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, appTokenProvider, deviceProvider, tenantListCacheProvider);
  }

  /**
   * Writes the field directly, which requires the field to be visible within this package. No null
   * check is made, and the value replaces whatever the fragment held.
   */
  public static void injectNavigator(AccountDeletionFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(AccountDeletionFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(AccountDeletionFragment instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  public static void injectDevice(AccountDeletionFragment instance, Device device) {
    instance.device = device;
  }

  /**
   * Like the other setters, this is a single assignment that can be used apart from injectMembers.
   */
  public static void injectTenantListCache(AccountDeletionFragment instance,
      TenantListCache tenantListCache) {
    instance.tenantListCache = tenantListCache;
  }
}
