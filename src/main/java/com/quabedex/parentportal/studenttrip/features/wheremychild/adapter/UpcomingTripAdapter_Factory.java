/*
 * Builds UpcomingTripAdapter objects for Dagger. The no-argument constructor runs first. Then the
 * language cache, time zone cache, tenant settings and Realm are taken from the stored providers
 * and written into the adapter's fields through the members injector's static setters. Each get()
 * call queries every provider again, so each adapter holds whatever values were current at its
 * creation.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.adapter;

import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

public final class UpcomingTripAdapter_Factory implements Factory<UpcomingTripAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Private, so instances come only through create().
   */
  private UpcomingTripAdapter_Factory(Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public UpcomingTripAdapter get() {
    // Construction takes no dependencies, so the four fields stay null until the injection calls
    // below complete.
    UpcomingTripAdapter instance = newInstance();
    // Injection order matches injectMembers: multiLanguageCache, tenantTimeZoneCache,
    // tenantSettingUtils, realm.
    UpcomingTripAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    UpcomingTripAdapter_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    UpcomingTripAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    UpcomingTripAdapter_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static UpcomingTripAdapter_Factory create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    return new UpcomingTripAdapter_Factory(multiLanguageCacheProvider, tenantTimeZoneCacheProvider, tenantSettingUtilsProvider, realmProvider);
  }

  /**
   * Gives an adapter with no fields injected, which the caller must then fill in.
   */
  public static UpcomingTripAdapter newInstance() {
    return new UpcomingTripAdapter();
  }
}
