/*
 * Fills the injectable fields of a ScanNotificationSettingsFragment from eight providers.
 * injectMembers first hands values to two base-class injectors: a NotificationService to the
 * imported one, and a view model factory, MultiLanguageCache and TenantTimeZoneCache to the
 * busfollowed platform one. It then sets the fragment's own navigator, preference, adapter and
 * view model factory through the static methods below. Those methods write the fields directly, so
 * each target field must be visible from this package.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.adapter.ScanNotificationListAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanNotificationSettingsFragment_MembersInjector implements MembersInjector<ScanNotificationSettingsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * A separate provider from viewModelFactoryProvider, so the base fragment and this fragment can
   * receive different ViewModelProvider.Factory objects.
   */
  private final Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ScanNotificationListAdapter> scanNotificationListAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private ScanNotificationSettingsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider, Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<ScanNotificationListAdapter> scanNotificationListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.baseViewModelFactoryProvider = baseViewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.scanNotificationListAdapterProvider = scanNotificationListAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each provider is queried just before its field is set. If any get call throws, the fields
   * assigned before it stay set and the rest stay unassigned. Base-class fields are always filled
   * before the fragment's own.
   */
  @Override
  public void injectMembers(ScanNotificationSettingsFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // Fully qualified because two base injectors share the simple name
    // BaseFragment_MembersInjector and only one is imported. The unqualified
    // injectViewModelFactory call further down resolves to this class's own static method.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    // If the binding uses ScanNotificationListAdapter_Factory, every injection, including into a
    // recreated fragment, receives a new adapter.
    injectScanNotificationListAdapter(instance, scanNotificationListAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The arguments must follow the constructor's order. Two parameters share the type
   * Provider<ViewModelProvider.Factory>, so swapping them would still compile but would cross the
   * base and fragment factories.
   */
  public static MembersInjector<ScanNotificationSettingsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider, Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<ScanNotificationListAdapter> scanNotificationListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScanNotificationSettingsFragment_MembersInjector(notificationServiceProvider, baseViewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, scanNotificationListAdapterProvider, viewModelFactoryProvider);
  }

  public static void injectNavigator(ScanNotificationSettingsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(ScanNotificationSettingsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectScanNotificationListAdapter(ScanNotificationSettingsFragment instance,
      ScanNotificationListAdapter scanNotificationListAdapter) {
    instance.scanNotificationListAdapter = scanNotificationListAdapter;
  }

  public static void injectViewModelFactory(ScanNotificationSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
