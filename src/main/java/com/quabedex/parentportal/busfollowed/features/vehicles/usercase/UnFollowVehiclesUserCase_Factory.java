/*
 * Produces UnFollowVehiclesUserCase objects for Dagger, each built around a VehiclesDataSource
 * taken from the stored provider.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.usercase;

import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnFollowVehiclesUserCase_Factory implements Factory<UnFollowVehiclesUserCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  private UnFollowVehiclesUserCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public UnFollowVehiclesUserCase get() {
    // Resolves the provider on every call, so each returned use case is new, while its data source
    // may or may not be shared.
    return newInstance(vehiclesDataSourceProvider.get());
  }

  public static UnFollowVehiclesUserCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new UnFollowVehiclesUserCase_Factory(vehiclesDataSourceProvider);
  }

  /**
   * Static builder that skips the provider when a VehiclesDataSource is already available.
   */
  public static UnFollowVehiclesUserCase newInstance(VehiclesDataSource vehiclesDataSource) {
    return new UnFollowVehiclesUserCase(vehiclesDataSource);
  }
}
