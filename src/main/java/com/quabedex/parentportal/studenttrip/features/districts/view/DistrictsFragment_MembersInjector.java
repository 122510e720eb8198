/*
 * Fills the injectable fields of an existing DistrictsFragment from seven providers, which create
 * stores. injectMembers reads each provider once and writes the values in a fixed order. First the
 * notification service goes in through one base-fragment injector. Next the view-model factory,
 * language cache and tenant time-zone cache go in through a second base-fragment injector from
 * another package. Last, the static inject methods below set the fragment's own view-model
 * factory, navigator and list adapter.
 */
package com.quabedex.parentportal.studenttrip.features.districts.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.studenttrip.features.districts.adapter.DistrictListAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DistrictsFragment_MembersInjector implements MembersInjector<DistrictsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Feeds the view-model factory handed to the base-fragment injector in injectMembers.
   * viewModelFactoryProvider2 is a separate provider for the fragment's own field, and each of the
   * two is read once per injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DistrictListAdapter> districtListAdapterProvider;

  private DistrictsFragment_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider,
      Provider<DistrictListAdapter> districtListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.districtListAdapterProvider = districtListAdapterProvider;
  }

  public static MembersInjector<DistrictsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider,
      Provider<DistrictListAdapter> districtListAdapterProvider) {
    return new DistrictsFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, districtListAdapterProvider);
  }

  /**
   * Base-class members are written before the subclass fields. Each provider's get is called
   * exactly once here, so the provider, not this method, decides whether two injected fragments
   * share an object.
   */
  @Override
  public void injectMembers(DistrictsFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDistrictListAdapter(instance, districtListAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. DistrictsFragment
   * is used here without an import, which places it in this package too. Being public and static,
   * each inject method can also set one field without running injectMembers.
   */
  public static void injectViewModelFactory(DistrictsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(DistrictsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDistrictListAdapter(DistrictsFragment instance,
      DistrictListAdapter districtListAdapter) {
    instance.districtListAdapter = districtListAdapter;
  }
}
