/*
 * Hands out DriverMapper objects without caching them; only the factory is shared, created lazily
 * through InstanceHolder the first time create is called.
 */
package com.quabedex.parentportal.tma.data.entity.mapper;

import dagger.internal.Factory;

public final class DriverMapper_Factory implements Factory<DriverMapper> {
  @Override
  public DriverMapper get() {
    return newInstance();
  }

  public static DriverMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverMapper newInstance() {
    return new DriverMapper();
  }

  private static final class InstanceHolder {
    static final DriverMapper_Factory INSTANCE = new DriverMapper_Factory();
  }
}
