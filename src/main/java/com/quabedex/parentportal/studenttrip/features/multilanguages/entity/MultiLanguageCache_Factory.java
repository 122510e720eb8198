/*
 * Supplies MultiLanguageCache objects without dependencies. Every create call returns the same
 * factory, but each get builds a new cache, so this factory by itself never reuses a cache.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.entity;

import dagger.internal.Factory;

public final class MultiLanguageCache_Factory implements Factory<MultiLanguageCache> {
  @Override
  public MultiLanguageCache get() {
    return newInstance();
  }

  public static MultiLanguageCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiLanguageCache newInstance() {
    return new MultiLanguageCache();
  }

  private static final class InstanceHolder {
    static final MultiLanguageCache_Factory INSTANCE = new MultiLanguageCache_Factory();
  }
}
