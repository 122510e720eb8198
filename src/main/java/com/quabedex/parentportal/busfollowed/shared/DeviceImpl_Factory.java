/*
 * Dagger factory for DeviceImpl: create stores a Context provider, and each get call reads it and
 * passes the Context to newInstance, which constructs a new DeviceImpl.
 */
package com.quabedex.parentportal.busfollowed.shared;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceImpl_Factory implements Factory<DeviceImpl> {
  private final Provider<Context> contextProvider;

  private DeviceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceImpl_Factory(contextProvider);
  }

  public static DeviceImpl newInstance(Context context) {
    return new DeviceImpl(context);
  }
}
