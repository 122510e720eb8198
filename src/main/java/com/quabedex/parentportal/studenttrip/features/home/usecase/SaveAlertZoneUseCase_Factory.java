/*
 * Builds SaveAlertZoneUseCase objects from a provider of AlertZoneDataSource. create wraps the
 * provider in a new factory, and get resolves it and calls newInstance, which runs the use case
 * constructor.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveAlertZoneUseCase_Factory implements Factory<SaveAlertZoneUseCase> {
  private final Provider<AlertZoneDataSource> alertZoneDataSourceProvider;

  private SaveAlertZoneUseCase_Factory(Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public SaveAlertZoneUseCase get() {
    // Each call constructs a separate use case. Whether those use cases share one data source
    // depends on the provider given to create.
    return newInstance(alertZoneDataSourceProvider.get());
  }

  public static SaveAlertZoneUseCase_Factory create(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    return new SaveAlertZoneUseCase_Factory(alertZoneDataSourceProvider);
  }

  public static SaveAlertZoneUseCase newInstance(AlertZoneDataSource alertZoneDataSource) {
    return new SaveAlertZoneUseCase(alertZoneDataSource);
  }
}
