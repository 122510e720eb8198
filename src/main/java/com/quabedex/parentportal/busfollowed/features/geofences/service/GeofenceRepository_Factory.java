/*
 * Creates GeofenceRepository objects, which need no dependencies. One shared factory serves all
 * callers, while get still builds a new repository on every call.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.service;

import dagger.internal.Factory;

public final class GeofenceRepository_Factory implements Factory<GeofenceRepository> {
  @Override
  public GeofenceRepository get() {
    return newInstance();
  }

  public static GeofenceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeofenceRepository newInstance() {
    return new GeofenceRepository();
  }

  /**
   * Loading this holder class creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final GeofenceRepository_Factory INSTANCE = new GeofenceRepository_Factory();
  }
}
