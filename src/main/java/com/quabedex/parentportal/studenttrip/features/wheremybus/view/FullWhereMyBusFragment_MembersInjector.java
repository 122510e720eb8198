/*
 * Fills the eleven injectable fields of an already constructed FullWhereMyBusFragment from Dagger
 * providers, including a Realm handle, an AppToken, an AuthenService and a SharedDataManager.
 * create stores the providers, and each injectMembers call asks each one for a value and hands it
 * to a static setter. Base-class fields are set first through the two BaseFragment_MembersInjector
 * helpers, then the fragment's own seven fields in the order they are declared. The setters are
 * public and static, so other injection code can set one field without building an injector.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.SharedDataManager;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class FullWhereMyBusFragment_MembersInjector implements MembersInjector<FullWhereMyBusFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * The first six providers match those of WebViewFragment_MembersInjector one for one; the five
   * from here on are specific to this fragment.
   */
  private final Provider<AppToken> appTokenProvider;

  private final Provider<AuthenService> authServiceProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  /**
   * Private, so instances come only from create, which passes the eleven providers through in the
   * same order they are stored here; providers are not checked for null.
   */
  private FullWhereMyBusFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<AuthenService> authServiceProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.authServiceProvider = authServiceProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
  }

  @Override
  public void injectMembers(FullWhereMyBusFragment instance) {
    // Uses the same split as for WebViewFragment. The imported helper sets the notification
    // service. The core.platform helper, named in full to avoid clashing with the import, sets the
    // view-model factory and both caches.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Every get here runs again on each injectMembers call, so whether the fragment receives a
    // shared or a new object depends on how the binding behind each provider is scoped, not on
    // this class.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    // realmProvider.get() runs on whichever thread calls injectMembers, and the returned Realm is
    // stored on the fragment as it is; this class never closes it.
    injectRealm(instance, realmProvider.get());
    injectSharedDataManager(instance, sharedDataManagerProvider.get());
  }

  public static MembersInjector<FullWhereMyBusFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<AuthenService> authServiceProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    return new FullWhereMyBusFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, appTokenProvider, authServiceProvider, tenantSettingUtilsProvider, realmProvider, sharedDataManagerProvider);
  }

  /**
   * Each setter assigns the field directly, so the fragment's fields must be non-private and
   * visible in this package, and a null argument is stored without complaint.
   */
  public static void injectNavigator(FullWhereMyBusFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(FullWhereMyBusFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(FullWhereMyBusFragment instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  public static void injectAuthService(FullWhereMyBusFragment instance, AuthenService authService) {
    instance.authService = authService;
  }

  public static void injectTenantSettingUtils(FullWhereMyBusFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  public static void injectRealm(FullWhereMyBusFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectSharedDataManager(FullWhereMyBusFragment instance,
      SharedDataManager sharedDataManager) {
    instance.sharedDataManager = sharedDataManager;
  }
}
