/*
 * Supplies NotificationVehiclesListAdapter objects through Dagger's Factory interface, and each
 * get call builds a new adapter with no dependencies.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.adapter;

import dagger.internal.Factory;

public final class NotificationVehiclesListAdapter_Factory implements Factory<NotificationVehiclesListAdapter> {
  @Override
  public NotificationVehiclesListAdapter get() {
    return newInstance();
  }

  public static NotificationVehiclesListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationVehiclesListAdapter newInstance() {
    return new NotificationVehiclesListAdapter();
  }

  /**
   * Holds the single factory object, which is created only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final NotificationVehiclesListAdapter_Factory INSTANCE = new NotificationVehiclesListAdapter_Factory();
  }
}
