/*
 * Builds GetVehicleAlertZoneListUseCase objects for Dagger from a provider of
 * VehicleInfoDataSource. The factory holds no state beyond that provider, so one factory can serve
 * any number of get calls. Each call resolves the provider and builds a new use case through
 * newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase;

import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVehicleAlertZoneListUseCase_Factory implements Factory<GetVehicleAlertZoneListUseCase> {
  private final Provider<VehicleInfoDataSource> alertZoneDataSourceProvider;

  private GetVehicleAlertZoneListUseCase_Factory(
      Provider<VehicleInfoDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public GetVehicleAlertZoneListUseCase get() {
    return newInstance(alertZoneDataSourceProvider.get());
  }

  public static GetVehicleAlertZoneListUseCase_Factory create(
      Provider<VehicleInfoDataSource> alertZoneDataSourceProvider) {
    return new GetVehicleAlertZoneListUseCase_Factory(alertZoneDataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source build the use case without going through a
   * provider.
   */
  public static GetVehicleAlertZoneListUseCase newInstance(
      VehicleInfoDataSource alertZoneDataSource) {
    return new GetVehicleAlertZoneListUseCase(alertZoneDataSource);
  }
}
