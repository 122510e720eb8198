/*
 * Supplies TenantListCache objects, which take no dependencies. create hands out one shared
 * factory kept in a lazily loaded holder class, while get and newInstance build a new cache on
 * each call.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity;

import dagger.internal.Factory;

public final class TenantListCache_Factory implements Factory<TenantListCache> {
  @Override
  public TenantListCache get() {
    return newInstance();
  }

  public static TenantListCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TenantListCache newInstance() {
    return new TenantListCache();
  }

  private static final class InstanceHolder {
    static final TenantListCache_Factory INSTANCE = new TenantListCache_Factory();
  }
}
