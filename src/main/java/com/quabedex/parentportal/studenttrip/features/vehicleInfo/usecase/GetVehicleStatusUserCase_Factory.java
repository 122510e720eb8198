/*
 * Builds GetVehicleStatusUserCase objects for Dagger from a VehicleInfoDataSource provider. create
 * stores the provider, get resolves it, and newInstance calls the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase;

import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVehicleStatusUserCase_Factory implements Factory<GetVehicleStatusUserCase> {
  /**
   * This is the only constructor argument; the field is final and is set only in the private
   * constructor.
   */
  private final Provider<VehicleInfoDataSource> vehicleAlertZoneDataSourceProvider;

  private GetVehicleStatusUserCase_Factory(
      Provider<VehicleInfoDataSource> vehicleAlertZoneDataSourceProvider) {
    this.vehicleAlertZoneDataSourceProvider = vehicleAlertZoneDataSourceProvider;
  }

  @Override
  public GetVehicleStatusUserCase get() {
    // The provider is resolved on each call, so a use case built later may get a different data
    // source unless the binding is scoped.
    return newInstance(vehicleAlertZoneDataSourceProvider.get());
  }

  public static GetVehicleStatusUserCase_Factory create(
      Provider<VehicleInfoDataSource> vehicleAlertZoneDataSourceProvider) {
    return new GetVehicleStatusUserCase_Factory(vehicleAlertZoneDataSourceProvider);
  }

  public static GetVehicleStatusUserCase newInstance(
      VehicleInfoDataSource vehicleAlertZoneDataSource) {
    return new GetVehicleStatusUserCase(vehicleAlertZoneDataSource);
  }
}
