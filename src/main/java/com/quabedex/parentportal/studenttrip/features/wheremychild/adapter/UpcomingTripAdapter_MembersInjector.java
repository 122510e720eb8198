/*
 * Assigns the four injectable fields of an existing UpcomingTripAdapter. injectMembers pulls one
 * value from each stored provider and hands it to the matching static setter. The factory's get()
 * calls these same setters right after constructing the adapter, so both routes set the same
 * fields in the same order. The setters write directly to the adapter's fields, which must
 * therefore be accessible from this package.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.adapter;

import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class UpcomingTripAdapter_MembersInjector implements MembersInjector<UpcomingTripAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private UpcomingTripAdapter_MembersInjector(Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public void injectMembers(UpcomingTripAdapter instance) {
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Keeps the providers only. No value is fetched until injectMembers is called.
   */
  public static MembersInjector<UpcomingTripAdapter> create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    return new UpcomingTripAdapter_MembersInjector(multiLanguageCacheProvider, tenantTimeZoneCacheProvider, tenantSettingUtilsProvider, realmProvider);
  }

  /**
   * Used both by injectMembers and by the factory. It is a direct assignment, so a null value ends
   * up in the field unchanged.
   */
  public static void injectMultiLanguageCache(UpcomingTripAdapter instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  /**
   * The time zone cache is stored as given, without any lookup or check here.
   */
  public static void injectTenantTimeZoneCache(UpcomingTripAdapter instance,
      TenantTimeZoneCache tenantTimeZoneCache) {
    instance.tenantTimeZoneCache = tenantTimeZoneCache;
  }

  public static void injectTenantSettingUtils(UpcomingTripAdapter instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * Stores the supplied Realm reference directly, without opening or checking it.
   */
  public static void injectRealm(UpcomingTripAdapter instance, Realm realm) {
    instance.realm = realm;
  }
}
