/*
 * Creates a new StopMapper on each get or newInstance call; create reuses one factory instance,
 * which the holder class builds lazily and only once.
 */
package com.quabedex.parentportal.tma.data.entity.mapper;

import dagger.internal.Factory;

public final class StopMapper_Factory implements Factory<StopMapper> {
  @Override
  public StopMapper get() {
    return newInstance();
  }

  public static StopMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StopMapper newInstance() {
    return new StopMapper();
  }

  private static final class InstanceHolder {
    static final StopMapper_Factory INSTANCE = new StopMapper_Factory();
  }
}
