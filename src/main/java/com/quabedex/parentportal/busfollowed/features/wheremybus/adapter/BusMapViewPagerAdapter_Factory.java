/*
 * Supplies BusMapViewPagerAdapter objects, which need no dependencies, through one shared factory:
 * create returns the same factory every time, while get and newInstance each build a new adapter.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.adapter;

import dagger.internal.Factory;

public final class BusMapViewPagerAdapter_Factory implements Factory<BusMapViewPagerAdapter> {
  @Override
  public BusMapViewPagerAdapter get() {
    return newInstance();
  }

  public static BusMapViewPagerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusMapViewPagerAdapter newInstance() {
    return new BusMapViewPagerAdapter();
  }

  private static final class InstanceHolder {
    static final BusMapViewPagerAdapter_Factory INSTANCE = new BusMapViewPagerAdapter_Factory();
  }
}
