/*
 * Supplies ScanNotificationListAdapter objects, which take no dependencies, from one shared
 * factory.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.adapter;

import dagger.internal.Factory;

public final class ScanNotificationListAdapter_Factory implements Factory<ScanNotificationListAdapter> {
  @Override
  public ScanNotificationListAdapter get() {
    return newInstance();
  }

  public static ScanNotificationListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanNotificationListAdapter newInstance() {
    return new ScanNotificationListAdapter();
  }

  /**
   * The JVM initialises this holder only when create first touches it, so the single factory is
   * built lazily and only once. get still makes a new adapter on each call.
   */
  private static final class InstanceHolder {
    static final ScanNotificationListAdapter_Factory INSTANCE = new ScanNotificationListAdapter_Factory();
  }
}
