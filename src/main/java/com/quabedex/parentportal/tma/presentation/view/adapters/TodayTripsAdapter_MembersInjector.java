/*
 * Fills the six injectable fields of an existing TodayTripsAdapter, following Dagger's
 * MembersInjector contract. The create method stores one provider per dependency. The
 * injectMembers method pulls a value from each provider in turn and passes it to the matching
 * static setter, which assigns the adapter's field directly. TodayTripsAdapter_Factory uses the
 * same setters after construction. A field added to the adapter therefore stays unset unless it
 * gets a provider, a setter and a call in both places.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class TodayTripsAdapter_MembersInjector implements MembersInjector<TodayTripsAdapter> {
  /**
   * Providers are kept rather than their values, so each injectMembers call resolves them again.
   */
  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private TodayTripsAdapter_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Realm> realmProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.realmProvider = realmProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
  }

  /**
   * Each parameter has a distinct type. Passing providers in the wrong order therefore fails to
   * compile rather than silently crossing two fields.
   */
  public static MembersInjector<TodayTripsAdapter> create(
      Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Realm> realmProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider) {
    return new TodayTripsAdapter_MembersInjector(
        preferenceProvider,
        fileManagerProvider,
        multiLanguageCacheProvider,
        tenantTimeZoneCacheProvider,
        realmProvider,
        tenantSettingUtilsProvider);
  }

  @Override
  public void injectMembers(TodayTripsAdapter instance) {
    // Values are fetched and assigned one at a time. If a provider throws, the fields already set
    // keep their new values and the remaining ones keep their old values.
    injectPreference(instance, preferenceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // The adapter stores this exact Realm object. Because Realm objects are tied to the thread
    // that opened them, later use of the field has to respect that thread.
    injectRealm(instance, realmProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
  }

  public static void injectPreference(TodayTripsAdapter instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectFileManager(TodayTripsAdapter instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectMultiLanguageCache(TodayTripsAdapter instance, MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  public static void injectTenantTimeZoneCache(TodayTripsAdapter instance, TenantTimeZoneCache tenantTimeZoneCache) {
    instance.tenantTimeZoneCache = tenantTimeZoneCache;
  }

  public static void injectRealm(TodayTripsAdapter instance, Realm realm) {
    // This overwrites any Realm already held in the field without closing it.
    instance.realm = realm;
  }

  public static void injectTenantSettingUtils(TodayTripsAdapter instance, TenantSettingUtils tenantSettingUtils) {
    // Like every setter here, this is a plain assignment. It requires the field to be visible from
    // this package and non-final.
    instance.tenantSettingUtils = tenantSettingUtils;
  }

}
