/*
 * Fills the injectable fields of a VehicleAlertZoneFragment after the fragment has been created.
 * injectMembers() resolves seven providers and writes each value into the instance. It first sets
 * the four values handled by the two BaseFragment member injectors, then the preference, Realm and
 * connectivity fields set by this class. The static inject methods let other injectors set a
 * single field without a full injection pass.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

/**
 * Holds one provider per injected value; none is resolved until injectMembers() runs.
 */
public final class VehicleAlertZoneFragment_MembersInjector implements MembersInjector<VehicleAlertZoneFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Private; create() returns the injector typed as MembersInjector, so callers depend only on
   * that interface.
   */
  private VehicleAlertZoneFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmProvider = realmProvider;
    this.connectivityProvider = connectivityProvider;
  }

  public static MembersInjector<VehicleAlertZoneFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider, Provider<Realm> realmProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new VehicleAlertZoneFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, preferenceProvider, realmProvider, connectivityProvider);
  }

  @Override
  public void injectMembers(VehicleAlertZoneFragment instance) {
    // The notification service goes through the injector in the tma view package. The next three
    // calls use the injector with the same simple name in busfollowed.core.platform, which is why
    // those calls are written fully qualified.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Each provider is asked for exactly one value per injectMembers() call. Calling
    // injectMembers() again asks again and overwrites the fields.
    injectPreference(instance, preferenceProvider.get());
    injectRealm(instance, realmProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
  }

  /**
   * Assigns the field directly, so preference must be visible from this package rather than
   * private. The value is stored as given, null included.
   */
  public static void injectPreference(VehicleAlertZoneFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectRealm(VehicleAlertZoneFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectConnectivityProvider(VehicleAlertZoneFragment instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }
}
