/*
 * Hands out DistrictListAdapter objects, which need no dependencies. create always returns the
 * same factory, held in a nested holder class, while get and newInstance each build a new adapter.
 */
package com.quabedex.parentportal.busfollowed.features.districts.adapter;

import dagger.internal.Factory;

public final class DistrictListAdapter_Factory implements Factory<DistrictListAdapter> {
  @Override
  public DistrictListAdapter get() {
    return newInstance();
  }

  public static DistrictListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistrictListAdapter newInstance() {
    return new DistrictListAdapter();
  }

  /**
   * The holder class is loaded the first time create reads INSTANCE, so the JVM builds the single
   * factory once and only when it is first needed.
   */
  private static final class InstanceHolder {
    static final DistrictListAdapter_Factory INSTANCE = new DistrictListAdapter_Factory();
  }
}
