/*
 * Fills the dependency fields of a VehicleSearchFragment from seven Dagger providers, with the
 * same dependencies as the vehicle list fragment's injector. create stores the providers;
 * injectMembers asks each for a value and writes it in. Base fragment fields go first through the
 * two base injectors, then the navigator, preference and vehicle list adapter fields on the search
 * fragment. The static inject methods set a single field without the providers.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclesearch.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Stateless apart from its providers, so it may be reused for every search fragment instance.
 */
public final class VehicleSearchFragment_MembersInjector implements MembersInjector<VehicleSearchFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<VehicleListAdapter> vehicleListAdapterProvider;

  /**
   * Private; create is the only way in, and providers are stored unchecked, so a null one surfaces
   * only when injectMembers reaches it.
   */
  private VehicleSearchFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<VehicleListAdapter> vehicleListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.vehicleListAdapterProvider = vehicleListAdapterProvider;
  }

  public static MembersInjector<VehicleSearchFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<VehicleListAdapter> vehicleListAdapterProvider) {
    return new VehicleSearchFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, vehicleListAdapterProvider);
  }

  @Override
  public void injectMembers(VehicleSearchFragment instance) {
    // Only the notification service uses the imported injector; the following three name the other
    // BaseFragment_MembersInjector by its full package because both classes share a simple name.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Runs after the base fields are set; each provider is queried once per injection, so the
    // adapter and preference objects are shared between fragments only if their bindings are
    // scoped that way.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectVehicleListAdapter(instance, vehicleListAdapterProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be non-private and visible from this
   * package; no null check.
   */
  public static void injectNavigator(VehicleSearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(VehicleSearchFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Overwrites whatever adapter the fragment already holds, so it belongs before the fragment
   * wires the adapter into its views.
   */
  public static void injectVehicleListAdapter(VehicleSearchFragment instance,
      VehicleListAdapter vehicleListAdapter) {
    instance.vehicleListAdapter = vehicleListAdapter;
  }
}
