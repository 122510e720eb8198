/*
 * Fills the injected fields of a TransportationScheduleListFragment from nine Dagger providers
 * that create captures. injectMembers sets the inherited fields first: the notification service
 * through the tma BaseFragment injector, then the view-model factory, language cache and time-zone
 * cache through the busfollowed BaseFragment injector. It then sets the fragment's own fields. Two
 * providers carry a ViewModelProvider.Factory: the first feeds the inherited field, and
 * viewModelFactoryProvider2 feeds this fragment's own viewModelFactory field.
 */
package com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class TransportationScheduleListFragment_MembersInjector implements MembersInjector<TransportationScheduleListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Supplies the factory passed to the busfollowed BaseFragment injector. It is a separate
   * provider from viewModelFactoryProvider2.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Feeds this fragment's own viewModelFactory field. The two factory providers may yield the same
   * object or different ones, depending on how each is bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  /**
   * Parameter order decides which factory provider fills which field, and the fifth argument
   * becomes viewModelFactoryProvider2. Both factory parameters share one type, so swapping them
   * would still compile.
   */
  private TransportationScheduleListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<Realm> realmProvider, Provider<TenantSettingUtils> tenantSettingUtilsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmProvider = realmProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
  }

  @Override
  public void injectMembers(TransportationScheduleListFragment instance) {
    // Inherited fields are set before the fragment's own, so the base-class state is already
    // filled when the later fields are assigned. A null provider throws NullPointerException at
    // its get() and stops injection partway.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Fills the fragment's own viewModelFactory field from the second factory provider.
    // injectMembers reads each of the nine providers exactly once per call.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectRealm(instance, realmProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
  }

  /**
   * The arguments follow the constructor's order exactly. Callers must put the two factory
   * providers in their intended slots, because the compiler cannot tell them apart.
   */
  public static MembersInjector<TransportationScheduleListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<Realm> realmProvider, Provider<TenantSettingUtils> tenantSettingUtilsProvider) {
    return new TransportationScheduleListFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, preferenceProvider, realmProvider, tenantSettingUtilsProvider);
  }

  /**
   * Writes straight to the field with no null check, so every field set by these static methods
   * must be visible from this package.
   */
  public static void injectViewModelFactory(TransportationScheduleListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(TransportationScheduleListFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(TransportationScheduleListFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  /**
   * Stores the Realm exactly as given. This method neither opens nor closes it.
   */
  public static void injectRealm(TransportationScheduleListFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectTenantSettingUtils(TransportationScheduleListFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }
}
