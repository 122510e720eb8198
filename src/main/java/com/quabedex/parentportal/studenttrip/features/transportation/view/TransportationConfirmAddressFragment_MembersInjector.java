/*
 * Wires six dependencies into a TransportationConfirmAddressFragment. create passes the providers
 * to the private constructor, which stores them. injectMembers then resolves each provider once
 * and assigns the results, base fragment fields first, then the fragment's own navigator and
 * analytics fields. Unlike the add-request and list fragment injectors, it has only one
 * ViewModelProvider.Factory provider, used for the base-class field.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransportationConfirmAddressFragment_MembersInjector implements MembersInjector<TransportationConfirmAddressFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so building the injector never creates a navigator
   * or analytics object.
   */
  private TransportationConfirmAddressFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(TransportationConfirmAddressFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // The only view-model factory injected for this fragment goes to the base-class field through
    // this call.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Fragment-owned fields are written after all four base fields, through the public static
    // helpers below.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers only see injectMembers and
   * cannot reach the stored providers.
   */
  public static MembersInjector<TransportationConfirmAddressFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    return new TransportationConfirmAddressFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, analyticsProvider);
  }

  /**
   * Injects the navigator field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationConfirmAddressFragment.<br>
   */
  public static void injectNavigator(TransportationConfirmAddressFragment instance,
      Navigator navigator) {
    // Plain field write with no null check; a null navigator from the provider is stored as is.
    instance.navigator = navigator;
  }

  /**
   * Injects the analytics field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationConfirmAddressFragment.<br>
   */
  public static void injectAnalytics(TransportationConfirmAddressFragment instance,
      Analytics analytics) {
    // Assigns the analytics field directly, which requires the field to be non-private on the
    // fragment. This helper can also be called on its own to replace the value after injection.
    instance.analytics = analytics;
  }
}
