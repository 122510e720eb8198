/*
 * Supplies TransportationRequestMapper objects with no dependencies: each get delegates to
 * newInstance and so returns a new mapper, while create returns one shared factory, built the
 * first time InstanceHolder is loaded.
 */
package com.quabedex.parentportal.tma.data.entity.mapper;

import dagger.internal.Factory;

public final class TransportationRequestMapper_Factory implements Factory<TransportationRequestMapper> {
  @Override
  public TransportationRequestMapper get() {
    return newInstance();
  }

  public static TransportationRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportationRequestMapper newInstance() {
    return new TransportationRequestMapper();
  }

  private static final class InstanceHolder {
    static final TransportationRequestMapper_Factory INSTANCE = new TransportationRequestMapper_Factory();
  }
}
