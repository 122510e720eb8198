/*
 * Fills the injectable fields of an already created BusNotificationSettingsFragment from eight
 * providers. create wraps the providers, and injectMembers then resolves each one and writes it
 * into the fragment. It first sets the four members declared on base fragment classes through
 * their own injectors, then the navigator, preference, list adapter and Realm through the static
 * inject methods here. Those methods assign fields directly, so the fragment's fields must be
 * visible from this package, and they are set only when injectMembers runs.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.adapter.BusNotificationsListAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusNotificationSettingsFragment_MembersInjector implements MembersInjector<BusNotificationSettingsFragment> {
  // The first four providers feed base-class members and the last four feed fields declared on the
  // fragment itself. The constructor and create take them in that same order.
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<BusNotificationsListAdapter> busNotificationsListAdapterProvider;

  private final Provider<Realm> realmProvider;

  private BusNotificationSettingsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<BusNotificationsListAdapter> busNotificationsListAdapterProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.busNotificationsListAdapterProvider = busNotificationsListAdapterProvider;
    this.realmProvider = realmProvider;
  }

  // Returns the MembersInjector interface type. Calling create resolves none of the providers.
  public static MembersInjector<BusNotificationSettingsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<BusNotificationsListAdapter> busNotificationsListAdapterProvider,
      Provider<Realm> realmProvider) {
    return new BusNotificationSettingsFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, busNotificationsListAdapterProvider, realmProvider);
  }

  @Override
  public void injectMembers(BusNotificationSettingsFragment instance) {
    // Base-class members are set before the fragment's own, using two different
    // BaseFragment_MembersInjector classes. The notification service goes through the one imported
    // from the tma package. The other three go through the fully qualified one in
    // busfollowed.core.platform, because the two classes share a simple name.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Each injectMembers call fetches fresh values from all providers. Injecting the same fragment
    // twice therefore replaces every field with whatever the providers return at that time.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectBusNotificationsListAdapter(instance, busNotificationsListAdapterProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  // These methods are static so that other injectors can set this field the same way the
  // base-class injectors are called above.
  public static void injectNavigator(BusNotificationSettingsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(BusNotificationSettingsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectBusNotificationsListAdapter(BusNotificationSettingsFragment instance,
      BusNotificationsListAdapter busNotificationsListAdapter) {
    instance.busNotificationsListAdapter = busNotificationsListAdapter;
  }

  // The Realm is stored exactly as the provider returned it. This injector neither opens nor
  // closes it.
  public static void injectRealm(BusNotificationSettingsFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
