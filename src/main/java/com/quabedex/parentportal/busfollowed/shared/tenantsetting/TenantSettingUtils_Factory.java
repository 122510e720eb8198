/*
 * Dagger factory for TenantSettingUtils, which takes no dependencies; every get builds a new
 * TenantSettingUtils through newInstance.
 */
package com.quabedex.parentportal.busfollowed.shared.tenantsetting;

import dagger.internal.Factory;

public final class TenantSettingUtils_Factory implements Factory<TenantSettingUtils> {
  @Override
  public TenantSettingUtils get() {
    return newInstance();
  }

  public static TenantSettingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TenantSettingUtils newInstance() {
    return new TenantSettingUtils();
  }

  /**
   * Loaded on the first create call, so the one shared factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    static final TenantSettingUtils_Factory INSTANCE = new TenantSettingUtils_Factory();
  }
}
