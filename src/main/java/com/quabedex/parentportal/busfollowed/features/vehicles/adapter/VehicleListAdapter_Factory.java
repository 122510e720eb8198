/*
 * Hands out VehicleListAdapter objects for Dagger, using one lazily created factory object while
 * each get call returns a new adapter.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.adapter;

import dagger.internal.Factory;

public final class VehicleListAdapter_Factory implements Factory<VehicleListAdapter> {
  @Override
  public VehicleListAdapter get() {
    return newInstance();
  }

  public static VehicleListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleListAdapter newInstance() {
    return new VehicleListAdapter();
  }

  private static final class InstanceHolder {
    static final VehicleListAdapter_Factory INSTANCE = new VehicleListAdapter_Factory();
  }
}
