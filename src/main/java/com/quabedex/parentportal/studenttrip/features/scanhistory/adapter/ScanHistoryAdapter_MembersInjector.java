/*
 * Fills the three injected fields of an existing ScanHistoryAdapter: the multi-language cache, the
 * tenant settings helper and the Realm handle. injectMembers pulls one value from each provider
 * and writes it through the static setters. ScanHistoryAdapter_Factory calls the same setters
 * after constructing an adapter. The setters assign the fields directly, so those fields must be
 * visible from this package and cannot be private.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.adapter;

import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class ScanHistoryAdapter_MembersInjector implements MembersInjector<ScanHistoryAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private ScanHistoryAdapter_MembersInjector(Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public void injectMembers(ScanHistoryAdapter instance) {
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * The returned type exposes only injectMembers to callers, not the static setters' owning class.
   */
  public static MembersInjector<ScanHistoryAdapter> create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new ScanHistoryAdapter_MembersInjector(multiLanguageCacheProvider, tenantSettingUtilsProvider, realmProvider);
  }

  public static void injectMultiLanguageCache(ScanHistoryAdapter instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  public static void injectTenantSettingUtils(ScanHistoryAdapter instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * There is no null check here, so a null value from the provider is stored as it is.
   */
  public static void injectRealm(ScanHistoryAdapter instance, Realm realm) {
    instance.realm = realm;
  }
}
