/*
 * Fills the injectable fields of a MoreFragment from six providers. create stores the providers,
 * and injectMembers then asks each one for a value and writes it into the fragment. The four
 * fields inherited from base fragment types are set first through their own injector helpers, and
 * then the navigator and preference fields that this fragment declares.
 */
package com.quabedex.parentportal.studenttrip.features.more;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Providers are kept rather than values, so every injectMembers call fetches its dependencies at
   * the moment it runs.
   */
  private MoreFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider) {
    return new MoreFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider);
  }

  /**
   * No null checks are made, so whatever each provider returns is stored as it is. Providers are
   * queried one at a time in the order the fields are set.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    // The notification service goes through the injector imported from the tma fragments package.
    // The next three lines use a same-named injector in busfollowed.core.platform, written with
    // its full package name because the import already takes the simple name.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Writes the field directly, so navigator must stay visible to this package; if MoreFragment
   * made it private, this assignment would no longer compile.
   */
  public static void injectNavigator(MoreFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Uses the same direct field write as injectNavigator, so preference must also be reachable from
   * within this package.
   */
  public static void injectPreference(MoreFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
