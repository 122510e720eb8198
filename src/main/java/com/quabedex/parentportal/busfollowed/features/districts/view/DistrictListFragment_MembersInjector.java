/*
 * Fills the dependency fields of a DistrictListFragment after the fragment has been built. The
 * seven providers are captured once through create. Each injectMembers call asks every provider
 * for a value and writes it into the fragment. It sets the fields of the two base fragment layers
 * first, then the fragment's own view model factory, navigator and district list adapter. The
 * static inject methods each perform a single direct field write and can be called on their own.
 */
package com.quabedex.parentportal.busfollowed.features.districts.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.features.districts.adapter.DistrictListAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DistrictListFragment_MembersInjector implements MembersInjector<DistrictListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Feeds the base fragment's view model factory field. It has the same type as
   * fragmentViewModelFactoryProvider but fills a different field, so the two must not be swapped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Feeds the fragment's own viewModelFactory field through injectViewModelFactory below.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DistrictListAdapter> districtListAdapterProvider;

  private DistrictListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DistrictListAdapter> districtListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.districtListAdapterProvider = districtListAdapterProvider;
  }

  /**
   * Stores the providers exactly as given, with no null checks. The two ViewModelProvider.Factory
   * parameters share a type, so passing them in the wrong order still compiles but crosses the two
   * fields.
   */
  public static MembersInjector<DistrictListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DistrictListAdapter> districtListAdapterProvider) {
    return new DistrictListFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, fragmentViewModelFactoryProvider, navigatorProvider, districtListAdapterProvider);
  }

  @Override
  public void injectMembers(DistrictListFragment instance) {
    // Writes the notification service through the base fragment injector of the tma package.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // Writes the base fragment fields through the core platform injector, whose class name clashes
    // with the imported one and so is spelled out in full.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDistrictListAdapter(instance, districtListAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be visible from this package; a null
   * argument is stored as is.
   */
  public static void injectViewModelFactory(DistrictListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(DistrictListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDistrictListAdapter(DistrictListFragment instance,
      DistrictListAdapter districtListAdapter) {
    instance.districtListAdapter = districtListAdapter;
  }
}
