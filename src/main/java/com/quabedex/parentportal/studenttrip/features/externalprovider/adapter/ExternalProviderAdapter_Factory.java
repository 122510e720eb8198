/*
 * Creates ExternalProviderAdapter objects that need no dependencies. create returns one shared
 * factory held by InstanceHolder, which the JVM initializes on first use, while get makes a new
 * adapter on every call.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.adapter;

import dagger.internal.Factory;

public final class ExternalProviderAdapter_Factory implements Factory<ExternalProviderAdapter> {
  @Override
  public ExternalProviderAdapter get() {
    return newInstance();
  }

  public static ExternalProviderAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalProviderAdapter newInstance() {
    return new ExternalProviderAdapter();
  }

  private static final class InstanceHolder {
    static final ExternalProviderAdapter_Factory INSTANCE = new ExternalProviderAdapter_Factory();
  }
}
