/*
 * Builds ScanHistoryAdapter, which takes no constructor arguments and gets its dependencies
 * through field injection. get first constructs the adapter with newInstance. It then hands the
 * multi-language cache, the tenant settings helper and Realm to the static setters of
 * ScanHistoryAdapter_MembersInjector, so this factory and the members injector write those fields
 * the same way.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.adapter;

import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

public final class ScanHistoryAdapter_Factory implements Factory<ScanHistoryAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private ScanHistoryAdapter_Factory(Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ScanHistoryAdapter get() {
    // The adapter's dependency fields stay unset until the three inject calls below finish, so its
    // constructor cannot rely on them.
    ScanHistoryAdapter instance = newInstance();
    ScanHistoryAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    ScanHistoryAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    // Each get asks the Realm provider again, and the provider binding decides whether that
    // returns a shared or a new Realm instance.
    ScanHistoryAdapter_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static ScanHistoryAdapter_Factory create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new ScanHistoryAdapter_Factory(multiLanguageCacheProvider, tenantSettingUtilsProvider, realmProvider);
  }

  /**
   * Returns an adapter whose injected fields are still unset; a caller using it directly must fill
   * them.
   */
  public static ScanHistoryAdapter newInstance() {
    return new ScanHistoryAdapter();
  }
}
