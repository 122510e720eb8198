/*
 * Supplies new GeofenceAdapter objects through a single factory; the nested holder class is
 * initialised only when create first reads INSTANCE, so that factory is built lazily and the JVM
 * makes its one-time creation thread-safe.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.adapter;

import dagger.internal.Factory;

public final class GeofenceAdapter_Factory implements Factory<GeofenceAdapter> {
  @Override
  public GeofenceAdapter get() {
    return newInstance();
  }

  public static GeofenceAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeofenceAdapter newInstance() {
    return new GeofenceAdapter();
  }

  private static final class InstanceHolder {
    static final GeofenceAdapter_Factory INSTANCE = new GeofenceAdapter_Factory();
  }
}
