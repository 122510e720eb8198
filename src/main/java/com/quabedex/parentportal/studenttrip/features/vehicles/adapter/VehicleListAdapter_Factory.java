/*
 * Builds VehicleListAdapter objects in two steps. newInstance passes the tenant-setting utilities
 * and the Realm to the constructor, then get hands the result to
 * VehicleListAdapter_MembersInjector to set the multi-language helper field. create stores all
 * three providers, and get resolves them once per call.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.adapter;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

public final class VehicleListAdapter_Factory implements Factory<VehicleListAdapter> {
  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private VehicleListAdapter_Factory(Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider, Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public VehicleListAdapter get() {
    // Every get call asks realmProvider again; whether that yields a shared or a fresh Realm
    // depends on how the provider is bound.
    VehicleListAdapter instance = newInstance(tenantSettingUtilsProvider.get(), realmProvider.get());
    // Field injection runs after the constructor returns, so the adapter's constructor cannot rely
    // on multiLanguageHelper being set by this step.
    VehicleListAdapter_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    return instance;
  }

  public static VehicleListAdapter_Factory create(Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Realm> realmProvider, Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new VehicleListAdapter_Factory(tenantSettingUtilsProvider, realmProvider, multiLanguageHelperProvider);
  }

  /**
   * Builds the adapter without the helper field, so direct callers must set it themselves, for
   * example through injectMultiLanguageHelper.
   */
  public static VehicleListAdapter newInstance(TenantSettingUtils tenantSettingUtils, Realm realm) {
    return new VehicleListAdapter(tenantSettingUtils, realm);
  }
}
