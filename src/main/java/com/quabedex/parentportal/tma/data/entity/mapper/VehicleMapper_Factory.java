/*
 * Makes VehicleMapper objects: get and newInstance both build a fresh one on each call, and create
 * returns the shared factory kept in InstanceHolder, created when first requested.
 */
package com.quabedex.parentportal.tma.data.entity.mapper;

import dagger.internal.Factory;

public final class VehicleMapper_Factory implements Factory<VehicleMapper> {
  @Override
  public VehicleMapper get() {
    return newInstance();
  }

  public static VehicleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleMapper newInstance() {
    return new VehicleMapper();
  }

  private static final class InstanceHolder {
    static final VehicleMapper_Factory INSTANCE = new VehicleMapper_Factory();
  }
}
