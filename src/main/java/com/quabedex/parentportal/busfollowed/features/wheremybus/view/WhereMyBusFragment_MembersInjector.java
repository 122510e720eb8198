/*
 * Fills the injectable fields of an existing WhereMyBusFragment: a notification service, view
 * model factories, language and tenant time-zone caches, a navigator, preferences and two
 * adapters. injectMembers runs the base-class injectors first and then this class's own static
 * setters, taking each value from its provider. The static inject methods write the fields
 * directly, so they can also be called one at a time. The fragment must not use these fields
 * before injection has run.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.features.wheremybus.adapter.BusMapViewPagerAdapter;
import com.quabedex.parentportal.busfollowed.features.wheremybus.adapter.GeofenceAdapter;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WhereMyBusFragment_MembersInjector implements MembersInjector<WhereMyBusFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * There are two separate providers of this type. This one feeds the base fragment's view model
   * factory and viewModelFactoryProvider2 feeds this fragment's own setter, so the two can be
   * bound independently and need not yield the same factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<GeofenceAdapter> geofenceAdapterProvider;

  private final Provider<BusMapViewPagerAdapter> busMapViewPagerAdapterProvider;

  private WhereMyBusFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<GeofenceAdapter> geofenceAdapterProvider,
      Provider<BusMapViewPagerAdapter> busMapViewPagerAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.geofenceAdapterProvider = geofenceAdapterProvider;
    this.busMapViewPagerAdapterProvider = busMapViewPagerAdapterProvider;
  }

  /**
   * The nine providers must be passed in this exact order. The two ViewModelProvider.Factory
   * parameters share a type, so swapping them would still compile but would send each factory to
   * the other injection point.
   */
  public static MembersInjector<WhereMyBusFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<GeofenceAdapter> geofenceAdapterProvider,
      Provider<BusMapViewPagerAdapter> busMapViewPagerAdapterProvider) {
    return new WhereMyBusFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, preferenceProvider, geofenceAdapterProvider, busMapViewPagerAdapterProvider);
  }

  @Override
  public void injectMembers(WhereMyBusFragment instance) {
    // Injection runs from the outermost base class inward: the tma BaseFragment injector sets the
    // notification service, then the busfollowed BaseFragment injector sets the view model factory
    // and both caches, and only then are this class's fields set.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // This runs after the base-class view model factory is set, so if both writes land on the same
    // field, this second value is the one that stays.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    // Each adapter comes from its own provider on every injection, so a fragment that is injected
    // again gets whatever the provider returns then, replacing any adapter it held.
    injectGeofenceAdapter(instance, geofenceAdapterProvider.get());
    injectBusMapViewPagerAdapter(instance, busMapViewPagerAdapterProvider.get());
  }

  /**
   * These setters are public and static, so a single field can be set without an injector
   * instance. The assignment is direct, with no null check, which requires the field to be
   * non-private.
   */
  public static void injectViewModelFactory(WhereMyBusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(WhereMyBusFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(WhereMyBusFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectGeofenceAdapter(WhereMyBusFragment instance,
      GeofenceAdapter geofenceAdapter) {
    instance.geofenceAdapter = geofenceAdapter;
  }

  public static void injectBusMapViewPagerAdapter(WhereMyBusFragment instance,
      BusMapViewPagerAdapter busMapViewPagerAdapter) {
    instance.busMapViewPagerAdapter = busMapViewPagerAdapter;
  }
}
