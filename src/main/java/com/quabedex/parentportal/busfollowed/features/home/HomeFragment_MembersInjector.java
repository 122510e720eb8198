/*
 * Fills the injected fields of an existing HomeFragment from seven providers when injectMembers is
 * called. The first four values go through the injectors of two base fragment types: one sets the
 * notification service, the other sets the view-model factory, language cache and time-zone cache.
 * The fragment's own view-model factory, navigator and card adapter are then set through this
 * class's static inject methods. Each injectMembers call reads every provider once.
 */
package com.quabedex.parentportal.busfollowed.features.home;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeCardAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Feeds HomeFragment's own viewModelFactory field, kept apart from viewModelFactoryProvider,
   * which feeds the field set through the base fragment injector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<HomeCardAdapter> homeCardAdapterProvider;

  private HomeFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider,
      Provider<HomeCardAdapter> homeCardAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.homeCardAdapterProvider = homeCardAdapterProvider;
  }

  /**
   * Only stores the providers. Nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider,
      Provider<HomeCardAdapter> homeCardAdapterProvider) {
    return new HomeFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, homeCardAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // HomeFragment is accepted by both base injectors, so it is a subtype of both base fragment
    // types. Their fields are filled before the fragment's own fields.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Runs after the base injector has set its viewModelFactory, so both the base field and
    // HomeFragment's own field end up filled, each from its own provider.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectHomeCardAdapter(instance, homeCardAdapterProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private in HomeFragment. Being
   * static, it can be called with a value the caller already holds.
   */
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(HomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectHomeCardAdapter(HomeFragment instance,
      HomeCardAdapter homeCardAdapter) {
    instance.homeCardAdapter = homeCardAdapter;
  }
}
