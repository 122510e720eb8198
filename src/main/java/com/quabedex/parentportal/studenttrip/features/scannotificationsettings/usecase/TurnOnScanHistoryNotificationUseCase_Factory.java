/*
 * Creates TurnOnScanHistoryNotificationUseCase objects. Their only dependency, a
 * ScanHistoryNotificationDataSource, comes from a provider fixed when create is called.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase;

import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TurnOnScanHistoryNotificationUseCase_Factory implements Factory<TurnOnScanHistoryNotificationUseCase> {
  private final Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider;

  private TurnOnScanHistoryNotificationUseCase_Factory(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    this.scanHistoryNotificationDataSourceProvider = scanHistoryNotificationDataSourceProvider;
  }

  /**
   * Each call asks the provider again and wraps the result in a new use case, so the factory
   * itself keeps no use case or data source alive.
   */
  @Override
  public TurnOnScanHistoryNotificationUseCase get() {
    return newInstance(scanHistoryNotificationDataSourceProvider.get());
  }

  public static TurnOnScanHistoryNotificationUseCase_Factory create(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    return new TurnOnScanHistoryNotificationUseCase_Factory(scanHistoryNotificationDataSourceProvider);
  }

  /**
   * Bypasses the provider entirely. get funnels through this method, so a change to the use case
   * constructor only needs updating here.
   */
  public static TurnOnScanHistoryNotificationUseCase newInstance(
      ScanHistoryNotificationDataSource scanHistoryNotificationDataSource) {
    return new TurnOnScanHistoryNotificationUseCase(scanHistoryNotificationDataSource);
  }
}
