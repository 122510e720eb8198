/*
 * Fills the injectable fields of a CheckingUpdateSettingFragment that already exists, using six
 * providers. injectMembers first hands the notification service to the tma presentation
 * BaseFragment injector. It then hands the view-model factory, multi-language cache and tenant
 * time zone cache to the busfollowed core BaseFragment injector. Last, it assigns navigator and
 * preference directly on the fragment. Each provider is read once per injectMembers call, so the
 * fragment must be constructed before this runs.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CheckingUpdateSettingFragment_MembersInjector implements MembersInjector<CheckingUpdateSettingFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * The parameter order here must match create and the field list. Each parameter has a distinct
   * type, so a swapped argument fails to compile.
   */
  private CheckingUpdateSettingFragment_MembersInjector(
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

  @Override
  public void injectMembers(CheckingUpdateSettingFragment instance) {
    // Fields handled by the base fragment injectors are set first. The fragment's own navigator
    // and preference are assigned only after them.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // The busfollowed core BaseFragment_MembersInjector is written with its full package because
    // the import already binds that simple name to the tma presentation one.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than this class. Callers then pass an existing
   * fragment to injectMembers.
   */
  public static MembersInjector<CheckingUpdateSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider) {
    return new CheckingUpdateSettingFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider);
  }

  /**
   * A static helper that assigns a single field without building the injector. It writes the field
   * directly, so the field must be visible from this package. Whatever value is given, null
   * included, is stored without a check.
   */
  public static void injectNavigator(CheckingUpdateSettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Also used by injectMembers. The preference is assigned as given, with no check.
   */
  public static void injectPreference(CheckingUpdateSettingFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
