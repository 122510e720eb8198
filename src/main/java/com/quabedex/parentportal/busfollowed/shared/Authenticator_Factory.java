/*
 * Dagger factory for Authenticator, built from a Device provider and a Preference provider. create
 * stores both, and each get call reads them in that order and passes the values to newInstance,
 * which constructs a new Authenticator.
 */
package com.quabedex.parentportal.busfollowed.shared;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  /**
   * Typed as Device rather than DeviceImpl, so the Authenticator receives whatever Device the
   * provider supplies.
   */
  private final Provider<Device> deviceProvider;

  private final Provider<Preference> preferenceProvider;

  private Authenticator_Factory(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider) {
    this.deviceProvider = deviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public Authenticator get() {
    return newInstance(deviceProvider.get(), preferenceProvider.get());
  }

  public static Authenticator_Factory create(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider) {
    return new Authenticator_Factory(deviceProvider, preferenceProvider);
  }

  public static Authenticator newInstance(Device device, Preference preference) {
    return new Authenticator(device, preference);
  }
}
