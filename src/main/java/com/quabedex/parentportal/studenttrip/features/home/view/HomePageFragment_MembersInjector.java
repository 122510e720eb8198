/*
 * Wires a HomePageFragment's dependencies into its fields after the fragment already exists, for
 * Dagger's MembersInjector interface. create stores eleven providers. injectMembers then calls
 * get() on each provider once and hands the result to a static setter. Base-class fields are set
 * first, through the injectors of two different BaseFragment types, and this fragment's own fields
 * come after. Each public static setter is a plain field assignment, so it can also be called on
 * its own for a single field.
 */
package com.quabedex.parentportal.studenttrip.features.home.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.SharedDataManager;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.adapters.TodayTripsAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  /**
   * Providers are kept instead of values, so nothing is resolved until injectMembers runs. Whether
   * a field then gets a new or a shared object depends on how each provider is bound, not on this
   * class.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * This is the second provider of the same ViewModelProvider.Factory type. The first feeds the
   * busfollowed platform base-class field, and this one feeds HomePageFragment's own
   * viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<TodayTripsAdapter> todayTripsAdapterProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  /**
   * The constructor is private, so create is the only entry point. Providers are stored without
   * null checks, so a null one fails with a NullPointerException only when injectMembers calls
   * get() on it.
   */
  private HomePageFragment_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<TodayTripsAdapter> todayTripsAdapterProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.todayTripsAdapterProvider = todayTripsAdapterProvider;
    this.realmProvider = realmProvider;
    this.connectivityProvider = connectivityProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // This BaseFragment_MembersInjector is the imported tma one. The next three calls name the
    // busfollowed platform injector in full, because Java cannot import two classes with the same
    // simple name into one file.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Uses this class's own static setter, so viewModelFactoryProvider2's value lands in
    // HomePageFragment.viewModelFactory. The value from viewModelFactoryProvider went to the base
    // class on the line above.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectTodayTripsAdapter(instance, todayTripsAdapterProvider.get());
    // Stores whatever Realm instance the provider returns. This class never opens or closes it, so
    // its lifetime is up to the provider's binding and the fragment.
    injectRealm(instance, realmProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
    injectSharedDataManager(instance, sharedDataManagerProvider.get());
  }

  /**
   * Arguments are passed straight to the constructor in the same order. The two
   * ViewModelProvider.Factory providers share a type, so swapping them still compiles but silently
   * sends each factory to the other field.
   */
  public static MembersInjector<HomePageFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<TodayTripsAdapter> todayTripsAdapterProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    return new HomePageFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, preferenceProvider, todayTripsAdapterProvider, realmProvider, connectivityProvider, sharedDataManagerProvider);
  }

  /**
   * These setters assign fields directly, which only compiles while HomePageFragment keeps those
   * fields visible to this package. Making one private breaks this file.
   */
  public static void injectViewModelFactory(HomePageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(HomePageFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(HomePageFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectTodayTripsAdapter(HomePageFragment instance,
      TodayTripsAdapter todayTripsAdapter) {
    instance.todayTripsAdapter = todayTripsAdapter;
  }

  public static void injectRealm(HomePageFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectConnectivityProvider(HomePageFragment instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  public static void injectSharedDataManager(HomePageFragment instance,
      SharedDataManager sharedDataManager) {
    instance.sharedDataManager = sharedDataManager;
  }
}
