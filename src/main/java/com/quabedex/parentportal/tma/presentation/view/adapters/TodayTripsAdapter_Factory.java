/*
 * Produces fully wired TodayTripsAdapter objects. The get method calls the no-argument
 * constructor, then fills six fields through the static setters of
 * TodayTripsAdapter_MembersInjector, fetching each value from its own provider. The fields are
 * preference, file manager, language cache, time-zone cache, Realm and tenant-settings helper. The
 * providers are captured once by create and consulted afresh on every get. As a result, the
 * factory holds no adapter state and every call returns a new adapter.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

public final class TodayTripsAdapter_Factory implements Factory<TodayTripsAdapter> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * The adapter keeps the exact Realm object this provider returns. Realm objects are tied to the
   * thread that opened them, so that thread governs later use of the adapter's field.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private TodayTripsAdapter_Factory(Provider<Preference> preferenceProvider,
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

  @Override
  public TodayTripsAdapter get() {
    // The constructor runs before any field is set, so it cannot use the injected dependencies.
    TodayTripsAdapter instance = newInstance();
    TodayTripsAdapter_MembersInjector.injectPreference(instance, preferenceProvider.get());
    TodayTripsAdapter_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    TodayTripsAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    TodayTripsAdapter_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // The order of these setters mirrors TodayTripsAdapter_MembersInjector.injectMembers. If any
    // provider throws midway, no adapter is returned.
    TodayTripsAdapter_MembersInjector.injectRealm(instance, realmProvider.get());
    TodayTripsAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    return instance;
  }

  public static TodayTripsAdapter_Factory create(Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Realm> realmProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider) {
    return new TodayTripsAdapter_Factory(preferenceProvider, fileManagerProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, realmProvider, tenantSettingUtilsProvider);
  }

  /**
   * The adapter returned here has all six fields unset. It becomes usable only after the setters
   * or the members injector have run.
   */
  public static TodayTripsAdapter newInstance() {
    return new TodayTripsAdapter();
  }
}
