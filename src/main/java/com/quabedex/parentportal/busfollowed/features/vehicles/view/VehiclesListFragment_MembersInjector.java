/*
 * Fills the injectable fields of an existing VehiclesListFragment. The injector stores six
 * providers and resolves each one only inside injectMembers. It first sets the base members
 * through the helpers of two different BaseFragment_MembersInjector classes, then sets the
 * fragment's own navigator and list adapter. The static inject helpers write directly to the
 * fields, so those fields need to stay visible to this package.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.features.vehicles.adapter.VehicleListAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VehiclesListFragment_MembersInjector implements MembersInjector<VehiclesListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<VehicleListAdapter> vehicleListAdapterProvider;

  private VehiclesListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<VehicleListAdapter> vehicleListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.vehicleListAdapterProvider = vehicleListAdapterProvider;
  }

  /**
   * Because the constructor is private, this is the only way to get the injector; it only stores
   * the providers, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<VehiclesListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<VehicleListAdapter> vehicleListAdapterProvider) {
    return new VehiclesListFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, vehicleListAdapterProvider);
  }

  @Override
  public void injectMembers(VehiclesListFragment instance) {
    // The notification service goes through the tma BaseFragment helper, while the next three
    // calls use the busfollowed core platform helper of the same simple name, which is why those
    // calls spell out the full package.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // The fragment's own fields are set after all base members, each from a fresh provider lookup.
    injectNavigator(instance, navigatorProvider.get());
    injectVehicleListAdapter(instance, vehicleListAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so any value passed in, including null, is stored
   * as is.
   */
  public static void injectNavigator(VehiclesListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Public and static, so the adapter field can be set without an injector instance; like
   * injectNavigator, it stores the value unchecked.
   */
  public static void injectVehicleListAdapter(VehiclesListFragment instance,
      VehicleListAdapter vehicleListAdapter) {
    instance.vehicleListAdapter = vehicleListAdapter;
  }
}
