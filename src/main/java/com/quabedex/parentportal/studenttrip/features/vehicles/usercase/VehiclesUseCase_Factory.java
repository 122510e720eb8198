/*
 * Builds VehiclesUseCase objects by resolving the stored VehiclesDataSource provider in get and
 * passing the result to newInstance, which calls the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase;

import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehiclesUseCase_Factory implements Factory<VehiclesUseCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  private VehiclesUseCase_Factory(Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public VehiclesUseCase get() {
    // Each call returns a new use case, so this factory adds no scoping of its own.
    return newInstance(vehiclesDataSourceProvider.get());
  }

  /**
   * Wraps the provider without calling it; the data source is resolved later, in get.
   */
  public static VehiclesUseCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new VehiclesUseCase_Factory(vehiclesDataSourceProvider);
  }

  public static VehiclesUseCase newInstance(VehiclesDataSource vehiclesDataSource) {
    return new VehiclesUseCase(vehiclesDataSource);
  }
}
