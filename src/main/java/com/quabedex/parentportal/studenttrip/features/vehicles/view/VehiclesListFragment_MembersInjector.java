/*
 * Fills the dependency fields of a VehiclesListFragment from seven Dagger providers. create stores
 * the providers, and each injectMembers call takes one value from every provider and writes it
 * into the fragment. The four fields owned by its base fragment classes are set first, through
 * those classes' injectors, and then the navigator, preference and vehicle list adapter fields
 * declared on the fragment itself. The static inject methods can also be called alone to set one
 * field.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.view;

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
 * Holds nothing but the providers, so one injector can fill any number of fragments and no state
 * carries over between calls.
 */
public final class VehiclesListFragment_MembersInjector implements MembersInjector<VehiclesListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<VehicleListAdapter> vehicleListAdapterProvider;

  /**
   * Private, so create is the only way to build one; the providers are stored as given with no
   * null check, so a null provider fails only when injectMembers calls get on it.
   */
  private VehiclesListFragment_MembersInjector(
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

  /**
   * Takes the providers in the same order as the constructor; a caller passing two providers of
   * the same type in swapped positions would not be caught here.
   */
  public static MembersInjector<VehiclesListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<VehicleListAdapter> vehicleListAdapterProvider) {
    return new VehiclesListFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, vehicleListAdapterProvider);
  }

  @Override
  public void injectMembers(VehiclesListFragment instance) {
    // The notification service goes through the imported base fragment injector; the next three
    // lines spell out the other injector's full package because the simple name is already taken
    // by this import.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // The fragment's own fields come after all base-class fields; get is called once per field per
    // injection, so whether two fragments share an adapter depends on how the binding is scoped,
    // not on this class.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectVehicleListAdapter(instance, vehicleListAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the field is not private and this
   * class sits in the fragment's package; the value is stored as is, null included.
   */
  public static void injectNavigator(VehiclesListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(VehiclesListFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Replaces any adapter already on the fragment, so calling it after the fragment has attached
   * that adapter to a list leaves the fragment holding a different object.
   */
  public static void injectVehicleListAdapter(VehiclesListFragment instance,
      VehicleListAdapter vehicleListAdapter) {
    instance.vehicleListAdapter = vehicleListAdapter;
  }
}
