/*
 * Builds GetVehiclesStatusUseCase objects. create keeps a VehiclesDataSource provider, and each
 * get call resolves it and constructs a new use case through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase;

import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVehiclesStatusUseCase_Factory implements Factory<GetVehiclesStatusUseCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  private GetVehiclesStatusUseCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public GetVehiclesStatusUseCase get() {
    // A new use case is created on every call, even when the provider returns the same data
    // source.
    return newInstance(vehiclesDataSourceProvider.get());
  }

  public static GetVehiclesStatusUseCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new GetVehiclesStatusUseCase_Factory(vehiclesDataSourceProvider);
  }

  /**
   * Static, so a data source obtained elsewhere can be passed straight to the constructor.
   */
  public static GetVehiclesStatusUseCase newInstance(VehiclesDataSource vehiclesDataSource) {
    return new GetVehiclesStatusUseCase(vehiclesDataSource);
  }
}
