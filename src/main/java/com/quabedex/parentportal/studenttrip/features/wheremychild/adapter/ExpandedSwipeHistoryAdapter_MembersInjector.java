/*
 * Fills the four injectable fields of an ExpandedSwipeHistoryAdapter that already exists.
 * injectMembers asks each stored provider for a value and passes it to a matching static setter.
 * The factory calls those same static setters directly after construction. Both paths therefore
 * assign the same fields in the same order. The setters write the adapter's fields directly, so
 * those fields must stay visible from this package.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.adapter;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class ExpandedSwipeHistoryAdapter_MembersInjector implements MembersInjector<ExpandedSwipeHistoryAdapter> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private ExpandedSwipeHistoryAdapter_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public void injectMembers(ExpandedSwipeHistoryAdapter instance) {
    injectPreference(instance, preferenceProvider.get());
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Only stores the providers. Nothing is requested from them until injectMembers runs.
   */
  public static MembersInjector<ExpandedSwipeHistoryAdapter> create(
      Provider<Preference> preferenceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider) {
    return new ExpandedSwipeHistoryAdapter_MembersInjector(preferenceProvider, multiLanguageCacheProvider, tenantSettingUtilsProvider, realmProvider);
  }

  /**
   * Shared by injectMembers and the factory's get(). It is a plain assignment, so a null argument
   * is stored as is.
   */
  public static void injectPreference(ExpandedSwipeHistoryAdapter instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectMultiLanguageCache(ExpandedSwipeHistoryAdapter instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  public static void injectTenantSettingUtils(ExpandedSwipeHistoryAdapter instance,
      TenantSettingUtils tenantSettingUtils) {
    instance.tenantSettingUtils = tenantSettingUtils;
  }

  /**
   * The Realm passed here is stored without being opened or checked, so the adapter works with
   * whatever realm the provider supplied.
   */
  public static void injectRealm(ExpandedSwipeHistoryAdapter instance, Realm realm) {
    instance.realm = realm;
  }
}
