/*
 * Builds EnableNotificationUseCase objects that depend on the AlertZoneDataSource type rather than
 * on AlertZoneRepository directly, so the object each use case receives is whatever the provider
 * passed to create yields. get resolves that provider and calls newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableNotificationUseCase_Factory implements Factory<EnableNotificationUseCase> {
  private final Provider<AlertZoneDataSource> alertZoneDataSourceProvider;

  private EnableNotificationUseCase_Factory(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    this.alertZoneDataSourceProvider = alertZoneDataSourceProvider;
  }

  @Override
  public EnableNotificationUseCase get() {
    // A new use case is constructed on every call.
    return newInstance(alertZoneDataSourceProvider.get());
  }

  public static EnableNotificationUseCase_Factory create(
      Provider<AlertZoneDataSource> alertZoneDataSourceProvider) {
    return new EnableNotificationUseCase_Factory(alertZoneDataSourceProvider);
  }

  public static EnableNotificationUseCase newInstance(AlertZoneDataSource alertZoneDataSource) {
    return new EnableNotificationUseCase(alertZoneDataSource);
  }
}
