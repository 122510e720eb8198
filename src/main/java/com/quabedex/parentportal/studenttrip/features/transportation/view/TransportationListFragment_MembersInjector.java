/*
 * Injects nine dependencies into a TransportationListFragment, the most of any injector in this
 * package. create hands the providers to the private constructor, which keeps them. injectMembers
 * calls get() once on each provider and writes the results in a fixed order: the four base
 * fragment fields through the two base injectors, then the fragment's own view-model factory,
 * preference, navigator, connectivity provider and adapter. Each static helper performs one field
 * write and can also be called alone.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationRequestAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransportationListFragment_MembersInjector implements MembersInjector<TransportationListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Separate from viewModelFactoryProvider even though both have the type
   * ViewModelProvider.Factory. The first feeds the base fragment field and this one feeds the
   * fragment-level field.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Supplies the list adapter. Because get() is called on each injectMembers run, whether the
   * fragment gets a shared or a new adapter depends on how this provider is bound.
   */
  private final Provider<TransportationRequestAdapter> transportationRequestAdapterProvider;

  /**
   * The nine parameters must arrive in the order create passes them. With two Factory parameters
   * of the same type, a swapped pair still compiles.
   */
  private TransportationListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Preference> preferenceProvider, Provider<Navigator> navigatorProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TransportationRequestAdapter> transportationRequestAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.navigatorProvider = navigatorProvider;
    this.connectivityProvider = connectivityProvider;
    this.transportationRequestAdapterProvider = transportationRequestAdapterProvider;
  }

  @Override
  public void injectMembers(TransportationListFragment instance) {
    // Base-class fields are filled first: the notification service through the imported base
    // injector, and the next three through the fully qualified one.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Comes after the base view-model factory write, so if both reach the same field, the
    // fragment-level factory is the one left.
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // The connectivity provider is injected here as in AddScheduleFragment, but through this
    // class's own helper, since the field belongs to a different fragment type.
    injectConnectivityProvider(instance, connectivityProvider.get());
    // The adapter is injected last. If its provider throws, the earlier fields stay set and this
    // one does not.
    injectTransportationRequestAdapter(instance, transportationRequestAdapterProvider.get());
  }

  public static MembersInjector<TransportationListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Preference> preferenceProvider, Provider<Navigator> navigatorProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TransportationRequestAdapter> transportationRequestAdapterProvider) {
    // The only way to build this injector; the returned MembersInjector hides the providers from
    // callers.
    return new TransportationListFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, fragmentViewModelFactoryProvider, preferenceProvider, navigatorProvider, connectivityProvider, transportationRequestAdapterProvider);
  }

  /**
   * Injects the viewModelFactory field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment.<br>
   */
  public static void injectViewModelFactory(TransportationListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the preference field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment.<br>
   */
  public static void injectPreference(TransportationListFragment instance,
      Preference preference) {
    // Assigns whatever the provider returned, with no null check.
    instance.preference = preference;
  }

  /**
   * Injects the navigator field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment.<br>
   */
  public static void injectNavigator(TransportationListFragment instance, Navigator navigator) {
    // Direct write requires the navigator field to be visible within this package, so it cannot be
    // private on the fragment.
    instance.navigator = navigator;
  }

  /**
   * Injects the connectivityProvider field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment.<br>
   */
  public static void injectConnectivityProvider(TransportationListFragment instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  /**
   * Injects the transportationRequestAdapter field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment.<br>
   */
  public static void injectTransportationRequestAdapter(TransportationListFragment instance,
      TransportationRequestAdapter transportationRequestAdapter) {
    // Can be called on its own to swap the adapter after injection, for example with a test
    // adapter, without running the other eight injections.
    instance.transportationRequestAdapter = transportationRequestAdapter;
  }
}
