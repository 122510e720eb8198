/*
 * Fills the injected fields of a TransportationScheduleDetailsFragment from eight Dagger providers
 * that create captures. injectMembers first passes the notification service to the tma
 * BaseFragment injector. It then passes the view-model factory, language cache and time-zone cache
 * to the busfollowed BaseFragment injector. Last, it sets the fragment's own navigator,
 * preference, Realm and tenant setting fields through this class's static inject methods, which
 * can also be called alone and each make one plain field assignment.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view;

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

public final class TransportationScheduleDetailsFragment_MembersInjector implements MembersInjector<TransportationScheduleDetailsFragment> {
  /**
   * injectMembers reads each provider once per call, so a provider that makes new objects gives
   * each injected fragment its own instance.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs. Outside code reaches this constructor only through create.
   */
  private TransportationScheduleDetailsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<Realm> realmProvider, Provider<TenantSettingUtils> tenantSettingUtilsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmProvider = realmProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
  }

  @Override
  public void injectMembers(TransportationScheduleDetailsFragment instance) {
    // Inherited fields are filled before the fragment's own, in the order tma base injector,
    // busfollowed base injector, then this class. A null provider throws NullPointerException at
    // its get() and leaves every later field unset.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // The fragment-specific fields follow. These inject methods assign the fields directly from
    // this package, so the fields cannot be private.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectRealm(instance, realmProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
  }

  /**
   * Builds the injector from the eight providers. All eight have distinct types, so passing them
   * in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<TransportationScheduleDetailsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<Realm> realmProvider, Provider<TenantSettingUtils> tenantSettingUtilsProvider) {
    return new TransportationScheduleDetailsFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, realmProvider, tenantSettingUtilsProvider);
  }

  /**
   * Assigns with no null check, so passing null leaves navigator null.
   */
  public static void injectNavigator(TransportationScheduleDetailsFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(TransportationScheduleDetailsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  /**
   * Stores the Realm exactly as passed. This method neither opens nor closes it.
   */
  public static void injectRealm(TransportationScheduleDetailsFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectTenantSettingUtils(TransportationScheduleDetailsFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }
}
