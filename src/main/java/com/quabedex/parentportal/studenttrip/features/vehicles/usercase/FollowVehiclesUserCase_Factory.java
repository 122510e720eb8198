/*
 * Builds FollowVehiclesUserCase objects from a VehiclesDataSource provider. create stores the
 * provider, and get resolves it and passes the data source to newInstance, which calls the
 * constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase;

import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowVehiclesUserCase_Factory implements Factory<FollowVehiclesUserCase> {
  private final Provider<VehiclesDataSource> vehiclesDataSourceProvider;

  private FollowVehiclesUserCase_Factory(Provider<VehiclesDataSource> vehiclesDataSourceProvider) {
    this.vehiclesDataSourceProvider = vehiclesDataSourceProvider;
  }

  @Override
  public FollowVehiclesUserCase get() {
    // The data source is requested again on every call, so each use case receives whatever the
    // provider returns at that moment.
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
