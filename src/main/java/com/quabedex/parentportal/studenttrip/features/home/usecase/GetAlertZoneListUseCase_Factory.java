/*
 * Builds GetAlertZoneListUseCase objects from a provider of AlertZoneDataSource, the same
 * dependency the notification and save-zone use case factories take. get resolves the data source
 * and newInstance passes it to the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAlertZoneListUseCase_Factory implements Factory<GetAlertZoneListUseCase> {
  private final Provider<AlertZoneDataSource> alertZoneDataSourceProvider;

  private GetAlertZoneListUseCase_Factory(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public GetAlertZoneListUseCase get() {
    // Every call returns a new use case, and nothing is cached in the factory.
    return newInstance(alertZoneDataSourceProvider.get());
  }

  public static GetAlertZoneListUseCase_Factory create(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    return new GetAlertZoneListUseCase_Factory(alertZoneDataSourceProvider);
  }

  public static GetAlertZoneListUseCase newInstance(AlertZoneDataSource alertZoneDataSource) {
    return new GetAlertZoneListUseCase(alertZoneDataSource);
  }
}
