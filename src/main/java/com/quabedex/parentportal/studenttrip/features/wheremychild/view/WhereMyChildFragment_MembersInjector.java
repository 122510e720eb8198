/*
 * Fills the dependency fields of a WhereMyChildFragment from nine providers. create only stores
 * the providers, and each injectMembers call asks every provider for one value and writes it into
 * the fragment. The base fragment classes' injectors run first, then this class's own static
 * setters. Two providers yield a ViewModelProvider.Factory: one goes to the base class's
 * viewModelFactory field, and the other goes to the fragment's own field of the same name. The
 * setters assign the fields directly, so those fields must stay visible from this package.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.ExpandedSwipeHistoryAdapter;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.UpcomingTripAdapter;
import com.quabedex.parentportal.tma.domain.managers.FileManager;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WhereMyChildFragment_MembersInjector implements MembersInjector<WhereMyChildFragment> {
  /**
   * Its value goes to the base fragment in the tma package, not to a field declared in
   * WhereMyChildFragment.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Feeds the viewModelFactory field of the busfollowed base fragment, while
   * viewModelFactoryProvider2 feeds the fragment's own field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Kept apart from viewModelFactoryProvider because the fragment and its base class each have a
   * viewModelFactory field; nothing here makes the two providers return the same object.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Preference> preferenceProvider;

  /**
   * Its ExpandedSwipeHistoryAdapter ends up in the field named scanHistoryAdapter.
   */
  private final Provider<ExpandedSwipeHistoryAdapter> scanHistoryAdapterProvider;

  private final Provider<UpcomingTripAdapter> upcomingTripAdapterProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Private, so instances come only from create, whose argument order this signature mirrors.
   */
  private WhereMyChildFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Preference> preferenceProvider,
      Provider<ExpandedSwipeHistoryAdapter> scanHistoryAdapterProvider,
      Provider<UpcomingTripAdapter> upcomingTripAdapterProvider,
      Provider<FileManager> fileManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.preferenceProvider = preferenceProvider;
    this.scanHistoryAdapterProvider = scanHistoryAdapterProvider;
    this.upcomingTripAdapterProvider = upcomingTripAdapterProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  /**
   * Calls no provider, so values are fetched only when injectMembers runs. The two factory
   * providers share a type, so swapping them here would compile but wire each field with the
   * other's object.
   */
  public static MembersInjector<WhereMyChildFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Preference> preferenceProvider,
      Provider<ExpandedSwipeHistoryAdapter> scanHistoryAdapterProvider,
      Provider<UpcomingTripAdapter> upcomingTripAdapterProvider,
      Provider<FileManager> fileManagerProvider) {
    return new WhereMyChildFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, preferenceProvider, scanHistoryAdapterProvider, upcomingTripAdapterProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(WhereMyChildFragment instance) {
    // Base-class fields are written before the fragment's own; the notification service goes
    // through the tma base fragment injector imported above.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // Fully qualified because the simple name BaseFragment_MembersInjector is already taken by the
    // tma import; these three calls target the busfollowed base fragment.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // This unqualified call resolves to the static setter below and writes the fragment's own
    // viewModelFactory, not the base-class field set a few calls earlier.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectPreference(instance, preferenceProvider.get());
    injectScanHistoryAdapter(instance, scanHistoryAdapterProvider.get());
    injectUpcomingTripAdapter(instance, upcomingTripAdapterProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Stores the argument as given, including null, with no check.
   */
  public static void injectViewModelFactory(WhereMyChildFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreference(WhereMyChildFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectScanHistoryAdapter(WhereMyChildFragment instance,
      ExpandedSwipeHistoryAdapter scanHistoryAdapter) {
    instance.scanHistoryAdapter = scanHistoryAdapter;
  }

  public static void injectUpcomingTripAdapter(WhereMyChildFragment instance,
      UpcomingTripAdapter upcomingTripAdapter) {
    instance.upcomingTripAdapter = upcomingTripAdapter;
  }

  public static void injectFileManager(WhereMyChildFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
