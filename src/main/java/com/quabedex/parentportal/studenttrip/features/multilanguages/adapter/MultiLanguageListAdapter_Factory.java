/*
 * Supplies MultiLanguageListAdapter objects that need no dependencies. create hands out one shared
 * factory held in InstanceHolder, and get or newInstance builds a fresh adapter on every call.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.adapter;

import dagger.internal.Factory;

public final class MultiLanguageListAdapter_Factory implements Factory<MultiLanguageListAdapter> {
  @Override
  public MultiLanguageListAdapter get() {
    return newInstance();
  }

  public static MultiLanguageListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiLanguageListAdapter newInstance() {
    return new MultiLanguageListAdapter();
  }

  private static final class InstanceHolder {
    static final MultiLanguageListAdapter_Factory INSTANCE = new MultiLanguageListAdapter_Factory();
  }
}
