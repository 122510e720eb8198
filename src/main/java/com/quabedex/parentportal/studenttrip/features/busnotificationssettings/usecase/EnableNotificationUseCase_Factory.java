/*
 * Supplies EnableNotificationUseCase instances from one provider of
 * BusNotificationSettingsDataSource. create stores the provider, get resolves it on each call, and
 * newInstance passes the data source to the use case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.usecase;

import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnableNotificationUseCase_Factory implements Factory<EnableNotificationUseCase> {
  // The provider is typed to BusNotificationSettingsDataSource, so the use case receives whatever
  // the Dagger graph binds to that type.
  private final Provider<BusNotificationSettingsDataSource> busNotificationSettingsDataSourceProvider;

  private EnableNotificationUseCase_Factory(
      Provider<BusNotificationSettingsDataSource> busNotificationSettingsDataSourceProvider) {
    this.busNotificationSettingsDataSourceProvider = busNotificationSettingsDataSourceProvider;
  }

  @Override
  public EnableNotificationUseCase get() {
    // Every call yields a new use case built around the data source the provider returns at that
    // moment.
    return newInstance(busNotificationSettingsDataSourceProvider.get());
  }

  public static EnableNotificationUseCase_Factory create(
      Provider<BusNotificationSettingsDataSource> busNotificationSettingsDataSourceProvider) {
    return new EnableNotificationUseCase_Factory(busNotificationSettingsDataSourceProvider);
  }

  public static EnableNotificationUseCase newInstance(
      BusNotificationSettingsDataSource busNotificationSettingsDataSource) {
    return new EnableNotificationUseCase(busNotificationSettingsDataSource);
  }
}
