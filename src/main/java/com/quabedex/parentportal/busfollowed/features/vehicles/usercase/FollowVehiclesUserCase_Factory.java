/*
 * Produces FollowVehiclesUserCase objects for Dagger, each wired to a VehiclesDataSource fetched
 * from the stored provider.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.usercase;

import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowVehiclesUserCase_Factory implements Factory<FollowVehiclesUserCase> {
  /**
   * Typed as VehiclesDataSource, so the use case receives whatever object is bound to that type.
   */
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  private FollowVehiclesUserCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public FollowVehiclesUserCase get() {
    // Each call builds a new use case, and the data source inside it may be shared, depending on
    // how the provider is bound.
    return newInstance(vehiclesDataSourceProvider.get());
  }

  public static FollowVehiclesUserCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new FollowVehiclesUserCase_Factory(vehiclesDataSourceProvider);
  }

  public static FollowVehiclesUserCase newInstance(VehiclesDataSource vehiclesDataSource) {
    return new FollowVehiclesUserCase(vehiclesDataSource);
  }
}
