/*
 * Supplies BusMapper objects: create always returns one shared factory, built on first use by the
 * holder class, while each get or newInstance builds a new BusMapper.
 */
package com.quabedex.parentportal.tma.data.entity.mapper;

import dagger.internal.Factory;

public final class BusMapper_Factory implements Factory<BusMapper> {
  @Override
  public BusMapper get() {
    return newInstance();
  }

  public static BusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusMapper newInstance() {
    return new BusMapper();
  }

  private static final class InstanceHolder {
    static final BusMapper_Factory INSTANCE = new BusMapper_Factory();
  }
}
