/*
 * Fills the injectable fields of a ProfileFragment in a fixed order: first the members handled by
 * two base-fragment injectors, then the fragment's own navigator and preference fields. create
 * captures six providers once, and each provider is read once per injectMembers call. Each static
 * inject method assigns a single field, so callers that already hold a value can set it without
 * building the injector.
 */
package com.quabedex.parentportal.studenttrip.features.profile.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private ProfileFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Base members go in before the fragment's own fields, so the fragment's own fields are set
   * last. The notification service comes from the imported injector in the tma package. The
   * view-model factory and the two caches go through the core platform injector, which is written
   * with its full name because the simple name BaseFragment_MembersInjector already refers to the
   * import.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider) {
    return new ProfileFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider);
  }

  /**
   * Writes the field directly. This works because this class and ProfileFragment share a package,
   * so the field cannot be private.
   */
  public static void injectNavigator(ProfileFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct assignment for the preference field. There is no null check, so a null from the
   * provider is stored as is.
   */
  public static void injectPreference(ProfileFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
