/*
 * Supplies BusMapViewPagerAdapter objects to Dagger, building each one from a multi-language
 * helper, tenant setting utilities and a Realm instance. get reads each provider once per request
 * and hands the values to newInstance, which runs the adapter constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

public final class BusMapViewPagerAdapter_Factory implements Factory<BusMapViewPagerAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  /**
   * Read on every get call, so whether adapters share one Realm or each receive their own depends
   * on how this provider is bound.
   */
  private final Provider<Realm> realmProvider;

  private BusMapViewPagerAdapter_Factory(Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public BusMapViewPagerAdapter get() {
    return newInstance(multiLanguageHelperProvider.get(), tenantSettingUtilsProvider.get(), realmProvider.get());
  }

  public static BusMapViewPagerAdapter_Factory create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new BusMapViewPagerAdapter_Factory(multiLanguageHelperProvider, tenantSettingUtilsProvider, realmProvider);
  }

  /**
   * Builds the adapter from values that are already resolved, without going through the providers.
   */
  public static BusMapViewPagerAdapter newInstance(MultiLanguageHelper multiLanguageHelper,
      TenantSettingUtils tenantSettingUtils, Realm realm) {
    return new BusMapViewPagerAdapter(multiLanguageHelper, tenantSettingUtils, realm);
  }
}
