/*
 * Builds GetFollowedVehiclesUseCase objects from a VehiclesDataSource provider; the provider is
 * resolved only when get runs, not when create builds the factory.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase;

import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFollowedVehiclesUseCase_Factory implements Factory<GetFollowedVehiclesUseCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  /**
   * Private, so the factory can be obtained only through create.
   */
  private GetFollowedVehiclesUseCase_Factory(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public GetFollowedVehiclesUseCase get() {
    return newInstance(vehiclesDataSourceProvider.get());
  }

  public static GetFollowedVehiclesUseCase_Factory create(
      Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    return new GetFollowedVehiclesUseCase_Factory(vehiclesDataSourceProvider);
  }

  /**
   * Constructs the use case from a data source the caller already holds, bypassing the provider.
   */
  public static GetFollowedVehiclesUseCase newInstance(VehiclesDataSource vehiclesDataSource) {
    return new GetFollowedVehiclesUseCase(vehiclesDataSource);
  }
}
