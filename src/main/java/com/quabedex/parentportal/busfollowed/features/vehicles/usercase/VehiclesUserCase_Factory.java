/*
 * Produces VehiclesUserCase objects for Dagger from a VehiclesDataSource obtained through the
 * stored provider.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.usercase;

import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehiclesUserCase_Factory implements Factory<VehiclesUserCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  private VehiclesUserCase_Factory(Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public VehiclesUserCase get() {
    // Each call builds a new use case, and the binding behind the provider decides whether the
    // data source is shared.
    return newInstance(vehiclesDataSourceProvider.get());
  }

  public static VehiclesUserCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new VehiclesUserCase_Factory(vehiclesDataSourceProvider);
  }

  /**
   * Direct builder for callers holding a VehiclesDataSource, with no provider involved.
   */
  public static VehiclesUserCase newInstance(VehiclesDataSource vehiclesDataSource) {
    return new VehiclesUserCase(vehiclesDataSource);
  }
}
