/*
 * Fills the injectable fields of a MultiLanguagesSettingFragment from seven providers. create
 * keeps the providers, and each injectMembers call pulls one value per provider and writes it into
 * the fragment. The base fragment fields (notification service, view model factory, language cache
 * and time-zone cache) are set first through the base injectors, followed by this fragment's
 * navigator, preference and list adapter. Each static inject method can also be called on its own
 * to set a single field.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.adapter.MultiLanguageListAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultiLanguagesSettingFragment_MembersInjector implements MembersInjector<MultiLanguagesSettingFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * MultiLanguageListAdapter_Factory.get builds a new adapter on every call, so if that factory
   * backs this provider, each injected fragment gets its own adapter.
   */
  private final Provider<MultiLanguageListAdapter> multiLanguageListAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  private MultiLanguagesSettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageListAdapter> multiLanguageListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageListAdapterProvider = multiLanguageListAdapterProvider;
  }

  public static MembersInjector<MultiLanguagesSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageListAdapter> multiLanguageListAdapterProvider) {
    return new MultiLanguagesSettingFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, multiLanguageListAdapterProvider);
  }

  /**
   * Each provider's value is stored as it is returned, in the order listed. If a provider throws,
   * the fields assigned before it stay set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(MultiLanguagesSettingFragment instance) {
    // This line uses the imported tma fragments injector. The following three use the
    // busfollowed.core.platform injector of the same simple name, so they must spell out its
    // package.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    // The adapter is set last, after all base fields and the navigator and preference.
    injectMultiLanguageListAdapter(instance, multiLanguageListAdapterProvider.get());
  }

  public static void injectNavigator(MultiLanguagesSettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(MultiLanguagesSettingFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Like injectNavigator and injectPreference, this assigns the field directly, so
   * multiLanguageListAdapter has to be visible within this package.
   */
  public static void injectMultiLanguageListAdapter(MultiLanguagesSettingFragment instance,
      MultiLanguageListAdapter multiLanguageListAdapter) {
    instance.multiLanguageListAdapter = multiLanguageListAdapter;
  }
}
