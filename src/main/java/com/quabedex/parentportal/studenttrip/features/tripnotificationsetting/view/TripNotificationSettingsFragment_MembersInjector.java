/*
 * Fills the injected fields of a TripNotificationSettingsFragment that already exists.
 * injectMembers reads one value from each of seven providers and assigns them in a fixed order.
 * First comes the notification service, through the tma BaseFragment injector. Next, the
 * busfollowed BaseFragment injector sets the view model factory, multi-language cache and tenant
 * time zone cache. Last come the fragment's own view model factory, navigator and preference. The
 * static inject methods each write a single field, so other injectors can call them on their own.
 */
package com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TripNotificationSettingsFragment_MembersInjector implements MembersInjector<TripNotificationSettingsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * A second ViewModelProvider.Factory provider. It is kept apart from viewModelFactoryProvider
   * because the inherited field and the fragment's own viewModelFactory field are filled from
   * different providers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Private, so instances come only from create; the providers are stored unread until
   * injectMembers runs.
   */
  private TripNotificationSettingsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<TripNotificationSettingsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider) {
    return new TripNotificationSettingsFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(TripNotificationSettingsFragment instance) {
    // The short name resolves to the imported tma BaseFragment injector. The next three lines name
    // the busfollowed BaseFragment injector in full because both classes share the same simple
    // name.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Fields declared on the fragment itself are set after the inherited ones, and this one takes
    // its value from viewModelFactoryProvider2 rather than from the provider used for the base
    // class field.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Writes the field directly from another class, so viewModelFactory on the fragment cannot be
   * private; the same holds for navigator and preference below.
   */
  public static void injectViewModelFactory(TripNotificationSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(TripNotificationSettingsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(TripNotificationSettingsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
