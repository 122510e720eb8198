/*
 * Creates TurnOffScanHistoryNotificationUseCase objects, wiring in a
 * ScanHistoryNotificationDataSource obtained from the provider passed to create.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase;

import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TurnOffScanHistoryNotificationUseCase_Factory implements Factory<TurnOffScanHistoryNotificationUseCase> {
  private final Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider;

  private TurnOffScanHistoryNotificationUseCase_Factory(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    this.scanHistoryNotificationDataSourceProvider = scanHistoryNotificationDataSourceProvider;
  }

  /**
   * The data source is fetched here, not in create, so building the factory does not yet create a
   * data source. Each call returns a new use case.
   */
  @Override
  public TurnOffScanHistoryNotificationUseCase get() {
    return newInstance(scanHistoryNotificationDataSourceProvider.get());
  }

  public static TurnOffScanHistoryNotificationUseCase_Factory create(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    return new TurnOffScanHistoryNotificationUseCase_Factory(scanHistoryNotificationDataSourceProvider);
  }

  /**
   * Static, so a caller that already holds a data source can build the use case without going
   * through a provider.
   */
  public static TurnOffScanHistoryNotificationUseCase newInstance(
      ScanHistoryNotificationDataSource scanHistoryNotificationDataSource) {
    return new TurnOffScanHistoryNotificationUseCase(scanHistoryNotificationDataSource);
  }
}
