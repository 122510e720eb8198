/*
 * Produces GetVehiclesStatusUseCase objects for Dagger, giving each one the VehiclesDataSource
 * supplied by the stored provider.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.usercase;

import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesDataSource;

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
    // The data source is fetched anew on each call, and only the provider's binding decides
    // whether two use cases share it.
    return newInstance(vehiclesDataSourceProvider.get());
  }

  public static GetVehiclesStatusUseCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new GetVehiclesStatusUseCase_Factory(vehiclesDataSourceProvider);
  }

  /**
   * Static builder for callers that already hold a VehiclesDataSource and need no provider lookup.
   */
  public static GetVehiclesStatusUseCase newInstance(VehiclesDataSource vehiclesDataSource) {
    return new GetVehiclesStatusUseCase(vehiclesDataSource);
  }
}
