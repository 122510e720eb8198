/*
 * Supplies SaveVehicleAlertZoneUseCase objects to Dagger. On each get() it resolves a
 * VehicleAlertZoneDataSource and passes it to the use case constructor through newInstance().
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase;

import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveVehicleAlertZoneUseCase_Factory implements Factory<SaveVehicleAlertZoneUseCase> {
  /**
   * Typed on VehicleAlertZoneDataSource, so whichever implementation is bound to that type is what
   * newInstance() receives.
   */
  private final Provider<VehicleAlertZoneDataSource> alertZoneDataSourceProvider;

  private SaveVehicleAlertZoneUseCase_Factory(
      Provider<VehicleAlertZoneDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public SaveVehicleAlertZoneUseCase get() {
    return newInstance(alertZoneDataSourceProvider.get());
  }

  public static SaveVehicleAlertZoneUseCase_Factory create(
      Provider<VehicleAlertZoneDataSource> alertZoneDataSourceProvider) {
    return new SaveVehicleAlertZoneUseCase_Factory(alertZoneDataSourceProvider);
  }

  /**
   * Can be called directly with a data source already in hand; no provider is involved.
   */
  public static SaveVehicleAlertZoneUseCase newInstance(
      VehicleAlertZoneDataSource alertZoneDataSource) {
    return new SaveVehicleAlertZoneUseCase(alertZoneDataSource);
  }
}
