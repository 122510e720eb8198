/*
 * Supplies SharedDataManager objects: create returns one shared factory held in a lazily loaded
 * holder class, and each get builds a fresh SharedDataManager through newInstance, which needs no
 * dependencies.
 */
package com.quabedex.parentportal.studenttrip;

import dagger.internal.Factory;

public final class SharedDataManager_Factory implements Factory<SharedDataManager> {
  @Override
  public SharedDataManager get() {
    return newInstance();
  }

  public static SharedDataManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedDataManager newInstance() {
    return new SharedDataManager();
  }

  private static final class InstanceHolder {
    static final SharedDataManager_Factory INSTANCE = new SharedDataManager_Factory();
  }
}
