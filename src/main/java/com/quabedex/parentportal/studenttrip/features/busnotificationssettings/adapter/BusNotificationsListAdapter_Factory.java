/*
 * Supplies BusNotificationsListAdapter instances to Dagger from three providers: a
 * MultiLanguageHelper, TenantSettingUtils and a Realm. create only wraps the providers. get
 * resolves each one and passes the values through newInstance to the adapter constructor.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.adapter;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.realm.Realm;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusNotificationsListAdapter_Factory implements Factory<BusNotificationsListAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Realm> realmProvider;

  private BusNotificationsListAdapter_Factory(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public BusNotificationsListAdapter get() {
    // A new adapter is built on every call, using whatever Realm realmProvider returns at that
    // moment. This factory neither opens nor closes that Realm.
    return newInstance(multiLanguageHelperProvider.get(), tenantSettingUtilsProvider.get(), realmProvider.get());
  }

  public static BusNotificationsListAdapter_Factory create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider, Provider<Realm> realmProvider) {
    return new BusNotificationsListAdapter_Factory(multiLanguageHelperProvider, tenantSettingUtilsProvider, realmProvider);
  }

  public static BusNotificationsListAdapter newInstance(
      MultiLanguageHelper multiLanguageHelper, TenantSettingUtils tenantSettingUtils,
      Realm realm) {
    // Constructs the adapter directly from dependencies already at hand, with no providers
    // involved.
    return new BusNotificationsListAdapter(multiLanguageHelper, tenantSettingUtils, realm);
  }
}
