/*
 * Builds UnFollowVehiclesUserCase objects from a stored VehiclesDataSource provider, resolving it
 * inside get and constructing the use case through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase;

import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnFollowVehiclesUserCase_Factory implements Factory<UnFollowVehiclesUserCase> {
  /**
   * Held unresolved, so the data source is not requested until a use case is actually asked for.
   */
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  private UnFollowVehiclesUserCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public UnFollowVehiclesUserCase get() {
    return newInstance(vehiclesDataSourceProvider.get());
  }

  public static UnFollowVehiclesUserCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new UnFollowVehiclesUserCase_Factory(vehiclesDataSourceProvider);
  }

  public static UnFollowVehiclesUserCase newInstance(VehiclesDataSource vehiclesDataSource) {
    // The only place in this factory that calls the constructor; get and direct callers both pass
    // through here.
    return new UnFollowVehiclesUserCase(vehiclesDataSource);
  }
}
