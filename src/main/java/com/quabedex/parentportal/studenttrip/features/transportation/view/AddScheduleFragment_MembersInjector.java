/*
 * Fills the dependency fields of an AddScheduleFragment through Dagger's MembersInjector contract.
 * create stores five providers without resolving them. injectMembers later pulls one value from
 * each provider and assigns it, first to the four fields handled by the two base-class injectors,
 * then to the fragment's own connectivityProvider. Nothing is looked up until injectMembers runs,
 * and each run calls get() once on every provider.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddScheduleFragment_MembersInjector implements MembersInjector<AddScheduleFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Private, so create is the only way to build one. It only keeps the providers, so a binding
   * whose value cannot be built fails at injection time, not here.
   */
  private AddScheduleFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public void injectMembers(AddScheduleFragment instance) {
    // The notification service is set through one base injector and the next three fields through
    // another. Both helpers accept this fragment, so both base fragment types are supertypes of
    // it. All four base fields are set before the fragment's own field.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // No null check is made on the provided value; whatever the provider returns is stored as is.
    injectConnectivityProvider(instance, connectivityProvider.get());
  }

  public static MembersInjector<AddScheduleFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new AddScheduleFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, connectivityProvider);
  }

  /**
   * Injects the connectivityProvider field of com.quabedex.parentportal.studenttrip.features.transportation.view.AddScheduleFragment.
   */
  public static void injectConnectivityProvider(AddScheduleFragment instance,
      ConnectivityProvider connectivityProvider) {
    // Direct field assignment needs the field to be visible from this package, so making it
    // private on the fragment breaks this call.
    instance.connectivityProvider = connectivityProvider;
  }
}
