/*
 * Creates GetScanHistoryNotificationsUseCase objects around a ScanHistoryNotificationDataSource
 * taken from an injected provider.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase;

import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetScanHistoryNotificationsUseCase_Factory implements Factory<GetScanHistoryNotificationsUseCase> {
  /**
   * Typed to ScanHistoryNotificationDataSource rather than a concrete class, so the binding that
   * supplies this provider decides which implementation the use case receives.
   */
  private final Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider;

  private GetScanHistoryNotificationsUseCase_Factory(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    this.scanHistoryNotificationDataSourceProvider = scanHistoryNotificationDataSourceProvider;
  }

  /**
   * Builds a new use case on each call. The same data source reaches the turn-on and turn-off use
   * cases only if the provider returns a shared instance.
   */
  @Override
  public GetScanHistoryNotificationsUseCase get() {
    return newInstance(scanHistoryNotificationDataSourceProvider.get());
  }

  public static GetScanHistoryNotificationsUseCase_Factory create(
      Provider<ScanHistoryNotificationDataSource> scanHistoryNotificationDataSourceProvider) {
    return new GetScanHistoryNotificationsUseCase_Factory(scanHistoryNotificationDataSourceProvider);
  }

  public static GetScanHistoryNotificationsUseCase newInstance(
      ScanHistoryNotificationDataSource scanHistoryNotificationDataSource) {
    return new GetScanHistoryNotificationsUseCase(scanHistoryNotificationDataSource);
  }
}
