/*
 * Builds ExpandedSwipeHistoryAdapter objects for Dagger in two stages. First the no-argument
 * constructor runs, then four dependencies taken from the held providers are written into the
 * adapter's fields through the members injector's static setters. The providers are queried again
 * on every get() call, so each adapter gets whatever its providers return at that moment.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.adapter;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

public final class ExpandedSwipeHistoryAdapter_Factory implements Factory<ExpandedSwipeHistoryAdapter> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Private, so instances come only through create().
   */
  private ExpandedSwipeHistoryAdapter_Factory(Provider<Preference> preferenceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ExpandedSwipeHistoryAdapter get() {
    // The adapter takes nothing in its constructor, so its preference, cache, settings and realm
    // fields stay null until the four calls below have run.
    ExpandedSwipeHistoryAdapter instance = newInstance();
    // Fields are set in the same order injectMembers uses: preference, multiLanguageCache,
    // tenantSettingUtils, then realm.
    ExpandedSwipeHistoryAdapter_MembersInjector.injectPreference(instance, preferenceProvider.get());
    ExpandedSwipeHistoryAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    ExpandedSwipeHistoryAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    ExpandedSwipeHistoryAdapter_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static ExpandedSwipeHistoryAdapter_Factory create(
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    return new ExpandedSwipeHistoryAdapter_Factory(preferenceProvider, multiLanguageCacheProvider, tenantSettingUtilsProvider, realmProvider);
  }

  /**
   * Returns a bare adapter with no fields injected, so a caller using this directly must set all
   * four fields itself.
   */
  public static ExpandedSwipeHistoryAdapter newInstance() {
    return new ExpandedSwipeHistoryAdapter();
  }
}
