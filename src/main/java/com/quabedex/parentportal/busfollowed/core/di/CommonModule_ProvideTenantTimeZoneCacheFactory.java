/*
 * Supplies the TenantTimeZoneCache that the module returns, with no other dependencies. No
 * instance is kept between calls, so each get() asks the module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideTenantTimeZoneCacheFactory implements Factory<TenantTimeZoneCache> {
  private final CommonModule module;

  private CommonModule_ProvideTenantTimeZoneCacheFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public TenantTimeZoneCache get() {
    return provideTenantTimeZoneCache(module);
  }

  public static CommonModule_ProvideTenantTimeZoneCacheFactory create(CommonModule module) {
    return new CommonModule_ProvideTenantTimeZoneCacheFactory(module);
  }

  public static TenantTimeZoneCache provideTenantTimeZoneCache(CommonModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null cache never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTenantTimeZoneCache());
  }
}
