/*
 * Builds CommonRepository objects from four dependencies: a device object, preferences, the
 * where-my-bus service and a connectivity provider. create stores one provider for each. Every get
 * call fetches all four and hands them, in constructor order, to newInstance, which calls the
 * constructor directly. Nothing is cached here, so each get call returns a new repository.
 */
package com.quabedex.parentportal.busfollowed.features.home.service;

import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusService;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<Device> deviceProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Fills the repository's service parameter.
   */
  private final Provider<WhereMyBusService> serviceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private CommonRepository_Factory(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider, Provider<WhereMyBusService> serviceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.deviceProvider = deviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.serviceProvider = serviceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public CommonRepository get() {
    // The argument order must match CommonRepository's constructor. All four parameter types
    // differ, so a reordering there shows up as a compile error here rather than as swapped
    // values.
    return newInstance(deviceProvider.get(), preferenceProvider.get(), serviceProvider.get(), connectivityProvider.get());
  }

  public static CommonRepository_Factory create(Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider, Provider<WhereMyBusService> serviceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new CommonRepository_Factory(deviceProvider, preferenceProvider, serviceProvider, connectivityProvider);
  }

  public static CommonRepository newInstance(Device device, Preference preference,
      WhereMyBusService service, ConnectivityProvider connectivityProvider) {
    return new CommonRepository(device, preference, service, connectivityProvider);
  }
}
