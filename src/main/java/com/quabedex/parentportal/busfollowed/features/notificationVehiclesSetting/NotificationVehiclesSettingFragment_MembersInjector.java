/*
 * Fills the injected fields of a NotificationVehiclesSettingFragment after construction. create
 * stores seven providers; injectMembers pulls one value from each, writes the notification service
 * through the tma base injector, three shared values through the busfollowed platform base
 * injector, and then sets this fragment's navigator, list adapter and view model factory. Two
 * separate ViewModelProvider.Factory providers are taken, one for the base class and one local to
 * this fragment, and the local one is written last.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.adapter.NotificationVehiclesListAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationVehiclesSettingFragment_MembersInjector implements MembersInjector<NotificationVehiclesSettingFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NotificationVehiclesListAdapter> notificationVehiclesListAdapterProvider;

  /**
   * A second ViewModelProvider.Factory provider, distinct from viewModelFactoryProvider; it feeds
   * the fragment's own viewModelFactory field rather than the base-class injector, so the two can
   * be bound to different factories.
   */
  private final Provider<ViewModelProvider.Factory> localViewModelFactoryProvider;

  private NotificationVehiclesSettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NotificationVehiclesListAdapter> notificationVehiclesListAdapterProvider,
      Provider<ViewModelProvider.Factory> localViewModelFactoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.notificationVehiclesListAdapterProvider = notificationVehiclesListAdapterProvider;
    this.localViewModelFactoryProvider = localViewModelFactoryProvider;
  }

  public static MembersInjector<NotificationVehiclesSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NotificationVehiclesListAdapter> notificationVehiclesListAdapterProvider,
      Provider<ViewModelProvider.Factory> localViewModelFactoryProvider) {
    return new NotificationVehiclesSettingFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, notificationVehiclesListAdapterProvider, localViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationVehiclesSettingFragment instance) {
    // Only the notification service goes through the imported tma injector; the busfollowed
    // platform injector below shares its simple name, hence the fully qualified calls.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // The base-class view model factory comes from viewModelFactoryProvider, not
    // localViewModelFactoryProvider, so the fragment receives two factory values from two
    // providers.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNotificationVehiclesListAdapter(instance, notificationVehiclesListAdapterProvider.get());
    // Runs last, so whichever field instance.viewModelFactory resolves to ends up holding the
    // local factory; if that is the same field the base injector wrote above, this value replaces
    // it.
    injectViewModelFactory(instance, localViewModelFactoryProvider.get());
  }

  public static void injectNavigator(NotificationVehiclesSettingFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Static helper, like injectNavigator, that writes the field directly and can be used without
   * building the injector.
   */
  public static void injectNotificationVehiclesListAdapter(
      NotificationVehiclesSettingFragment instance,
      NotificationVehiclesListAdapter notificationVehiclesListAdapter) {
    instance.notificationVehiclesListAdapter = notificationVehiclesListAdapter;
  }

  /**
   * Same name as the platform base injector's method but in a different class; the unqualified
   * call in injectMembers resolves to this one.
   */
  public static void injectViewModelFactory(NotificationVehiclesSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
