/*
 * Injects dependencies into a ScanHistoryFragment that already exists, covering fields declared in
 * its superclasses as well as its own. injectMembers first sets the notification service through
 * the tma BaseFragment injector. It then sets the view model factory, multi-language cache and
 * tenant time zone cache through the core platform BaseFragment injector. Last come the fragment's
 * own view model factory, navigator and scan history adapter, written by the static setters here.
 * The class holds seven providers, one for each injected field, and reads each one once per
 * injectMembers call.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.scanhistory.adapter.ScanHistoryAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanHistoryFragment_MembersInjector implements MembersInjector<ScanHistoryFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Feeds the viewModelFactory field that the core platform base fragment injector writes, not the
   * one declared on ScanHistoryFragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * A separate provider for ScanHistoryFragment's own viewModelFactory field. The two providers
   * may be bound to the same factory or to different ones, and both fields are set on every
   * injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Each injection reads this provider, so an unscoped binding gives every fragment instance its
   * own ScanHistoryAdapter.
   */
  private final Provider<ScanHistoryAdapter> scanHistoryListAdapterProvider;

  private ScanHistoryFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<Navigator> navigatorProvider,
      Provider<ScanHistoryAdapter> scanHistoryListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.scanHistoryListAdapterProvider = scanHistoryListAdapterProvider;
  }

  @Override
  public void injectMembers(ScanHistoryFragment instance) {
    // Superclass fields are set before the fragment's own, so injection runs from the base classes
    // down to the subclass.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // Fully qualified because two classes named BaseFragment_MembersInjector are used here: the
    // imported one from the tma package and this one from the core platform package.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Runs after the base class value is written, so both viewModelFactory fields hold a value
    // once injectMembers returns.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectScanHistoryListAdapter(instance, scanHistoryListAdapterProvider.get());
  }

  public static MembersInjector<ScanHistoryFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<Navigator> navigatorProvider,
      Provider<ScanHistoryAdapter> scanHistoryListAdapterProvider) {
    return new ScanHistoryFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, scanHistoryListAdapterProvider);
  }

  /**
   * These setters assign fields directly, so the fragment's viewModelFactory, navigator and
   * scanHistoryListAdapter fields must be accessible from this package.
   */
  public static void injectViewModelFactory(ScanHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ScanHistoryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores whatever adapter the provider returned; the adapter's own fields are filled by
   * whichever binding produced it, not here.
   */
  public static void injectScanHistoryListAdapter(ScanHistoryFragment instance,
      ScanHistoryAdapter scanHistoryListAdapter) {
    instance.scanHistoryListAdapter = scanHistoryListAdapter;
  }
}
