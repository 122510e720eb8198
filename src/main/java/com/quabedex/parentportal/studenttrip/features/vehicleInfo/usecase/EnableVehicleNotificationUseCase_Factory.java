/*
 * Builds EnableVehicleNotificationUseCase objects for Dagger from a VehicleInfoDataSource
 * provider. The constructor is private, so a factory can be obtained only through create. get then
 * resolves the provider and passes the data source to newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase;

import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableVehicleNotificationUseCase_Factory implements Factory<EnableVehicleNotificationUseCase> {
  /**
   * Supplies the VehicleInfoDataSource the use case is built with; Dagger matches it by type, not
   * by field name.
   */
  private final Provider<VehicleInfoDataSource> alertZoneDataSourceProvider;

  private EnableVehicleNotificationUseCase_Factory(
      Provider<VehicleInfoDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public EnableVehicleNotificationUseCase get() {
    return newInstance(alertZoneDataSourceProvider.get());
  }

  public static EnableVehicleNotificationUseCase_Factory create(
      Provider<VehicleInfoDataSource> alertZoneDataSourceProvider) {
    return new EnableVehicleNotificationUseCase_Factory(alertZoneDataSourceProvider);
  }

  public static EnableVehicleNotificationUseCase newInstance(
      VehicleInfoDataSource alertZoneDataSource) {
    return new EnableVehicleNotificationUseCase(alertZoneDataSource);
  }
}
