/*
 * Supplies TenantTimeZoneCache objects with no dependencies, and each get builds a new one.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.entity;

import dagger.internal.Factory;

public final class TenantTimeZoneCache_Factory implements Factory<TenantTimeZoneCache> {
  @Override
  public TenantTimeZoneCache get() {
    return newInstance();
  }

  public static TenantTimeZoneCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TenantTimeZoneCache newInstance() {
    return new TenantTimeZoneCache();
  }

  /**
   * The JVM initializes this nested class on first access from create, so the single shared
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final TenantTimeZoneCache_Factory INSTANCE = new TenantTimeZoneCache_Factory();
  }
}
