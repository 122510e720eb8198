/*
 * Builds DeleteAlertZoneUseCase objects for Dagger around a VehicleInfoDataSource. The dependency
 * is declared through the VehicleInfoDataSource type, so the component's binding decides which
 * implementation the use case receives. create stores the provider, and get resolves it before
 * calling the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase;

import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAlertZoneUseCase_Factory implements Factory<DeleteAlertZoneUseCase> {
  private final Provider<VehicleInfoDataSource> vehicleInfoDataSourceProvider;

  private DeleteAlertZoneUseCase_Factory(
      Provider<VehicleInfoDataSource> vehicleInfoDataSourceProvider) {
    this.vehicleInfoDataSourceProvider = vehicleInfoDataSourceProvider;
  }

  @Override
  public DeleteAlertZoneUseCase get() {
    // Each call yields a new use case object, even when the provider returns the same data source.
    return newInstance(vehicleInfoDataSourceProvider.get());
  }

  public static DeleteAlertZoneUseCase_Factory create(
      Provider<VehicleInfoDataSource> vehicleInfoDataSourceProvider) {
    return new DeleteAlertZoneUseCase_Factory(vehicleInfoDataSourceProvider);
  }

  public static DeleteAlertZoneUseCase newInstance(VehicleInfoDataSource vehicleInfoDataSource) {
    return new DeleteAlertZoneUseCase(vehicleInfoDataSource);
  }
}
