/*
 * Fills the dependency fields of a GeofenceFragment after the fragment has been built. create
 * captures seven providers. Each injectMembers call reads one value from every provider and writes
 * it into the fragment. It sets the base fragment fields first, then the preference store, the
 * connectivity provider and finally the fragment's own view model factory. The static inject
 * methods each perform one direct field write and can be called separately.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GeofenceFragment_MembersInjector implements MembersInjector<GeofenceFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Feeds the base fragment's view model factory field. It has the same type as
   * fragmentViewModelFactoryProvider, so the two parameters in create must stay in their declared
   * order.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Named without the usual Provider suffix, yet it is a provider of ConnectivityProvider objects
   * like the other fields.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Feeds the GeofenceFragment's own viewModelFactory field, written last in injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private GeofenceFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  /**
   * Stores the providers as given, with no null checks. Swapping the two ViewModelProvider.Factory
   * parameters compiles but crosses the base and fragment factory fields.
   */
  public static MembersInjector<GeofenceFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider) {
    return new GeofenceFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, preferenceProvider, connectivityProvider, fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GeofenceFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // Uses the core platform base injector, spelled out in full because its simple name clashes
    // with the imported tma injector.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible from this package; a null argument
   * is stored as is.
   */
  public static void injectPreference(GeofenceFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectConnectivityProvider(GeofenceFragment instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  /**
   * Writes the GeofenceFragment's own viewModelFactory field, separate from the base factory set
   * earlier in injectMembers.
   */
  public static void injectViewModelFactory(GeofenceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
