/*
 * Fills the injectable fields of an already created VehicleInfoFragment, drawing ten dependencies
 * from ten Dagger providers. injectMembers first delegates to the two base-fragment injectors for
 * the notification service, view-model factory, language cache and time-zone cache. It then sets
 * the fragment's own navigator, preference, adapters, tenant settings and Realm through the static
 * inject methods. Those methods assign the fields directly, so the fields must be non-private and
 * writable from this package. Injection has to finish before the fragment reads any of these
 * fields.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter.BusMapViewPagerAdapter;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter.GeofenceAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class VehicleInfoFragment_MembersInjector implements MembersInjector<VehicleInfoFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<GeofenceAdapter> geofenceAdapterProvider;

  private final Provider<BusMapViewPagerAdapter> followedBusAdapterProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs, so building
   * the injector creates no dependency.
   */
  private VehicleInfoFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<GeofenceAdapter> geofenceAdapterProvider,
      Provider<BusMapViewPagerAdapter> followedBusAdapterProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.geofenceAdapterProvider = geofenceAdapterProvider;
    this.followedBusAdapterProvider = followedBusAdapterProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public void injectMembers(VehicleInfoFragment instance) {
    // Base-class members are set before this class's own, and each provider is resolved exactly
    // once per injectMembers call, in field order.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // The fully qualified name tells the core platform BaseFragment_MembersInjector apart from the
    // presentation one imported above for the notification service.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
        viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
        multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
        tenantTimeZoneCacheProvider.get());
    // From here on, the fields belong to VehicleInfoFragment itself and are set by this class's
    // static helpers.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectGeofenceAdapter(instance, geofenceAdapterProvider.get());
    injectFollowedBusAdapter(instance, followedBusAdapterProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    // Realm is set last. If realmProvider.get throws, every field above is already assigned, so
    // the fragment is left partly injected.
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers; the ten
   * providers must be passed in the same order as the constructor parameters.
   */
  public static MembersInjector<VehicleInfoFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<GeofenceAdapter> geofenceAdapterProvider,
      Provider<BusMapViewPagerAdapter> followedBusAdapterProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new VehicleInfoFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, geofenceAdapterProvider, followedBusAdapterProvider, tenantSettingUtilsProvider, realmProvider);
  }

  /**
   * Each static inject method writes one field with no null check, so a null argument is stored as
   * it is. Any of them can be called alone to set a single field.
   */
  public static void injectNavigator(VehicleInfoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(VehicleInfoFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Stores the adapter instance the provider returned; whether other fragments share the same
   * adapter depends on the scope of its binding.
   */
  public static void injectGeofenceAdapter(VehicleInfoFragment instance,
      GeofenceAdapter geofenceAdapter) {
    instance.geofenceAdapter = geofenceAdapter;
  }

  public static void injectFollowedBusAdapter(VehicleInfoFragment instance,
      BusMapViewPagerAdapter followedBusAdapter) {
    instance.followedBusAdapter = followedBusAdapter;
  }

  public static void injectTenantSettingUtils(VehicleInfoFragment instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * The Realm is only assigned here; this injector never closes it.
   */
  public static void injectRealm(VehicleInfoFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
