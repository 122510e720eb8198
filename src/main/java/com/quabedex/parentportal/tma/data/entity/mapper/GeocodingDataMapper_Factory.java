/*
 * Provides GeocodingDataMapper objects; with no dependencies, create returns one factory from a
 * holder class initialised on first access, yet every get builds a new mapper.
 */
package com.quabedex.parentportal.tma.data.entity.mapper;

import dagger.internal.Factory;

public final class GeocodingDataMapper_Factory implements Factory<GeocodingDataMapper> {
  @Override
  public GeocodingDataMapper get() {
    return newInstance();
  }

  public static GeocodingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeocodingDataMapper newInstance() {
    return new GeocodingDataMapper();
  }

  private static final class InstanceHolder {
    static final GeocodingDataMapper_Factory INSTANCE = new GeocodingDataMapper_Factory();
  }
}
