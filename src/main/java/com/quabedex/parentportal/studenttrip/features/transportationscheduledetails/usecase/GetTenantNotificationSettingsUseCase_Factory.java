/*
 * Builds GetTenantNotificationSettingsUseCase objects for Dagger. create wraps a provider of
 * FullCommonDataSource. Each get() takes one data source from that provider and passes it to
 * newInstance, which calls the use case's constructor.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTenantNotificationSettingsUseCase_Factory implements Factory<GetTenantNotificationSettingsUseCase> {
  private final Provider<FullCommonDataSource> fullCommonDataSourceProvider;

  private GetTenantNotificationSettingsUseCase_Factory(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetTenantNotificationSettingsUseCase get() {
    // Builds a new use case on every call. Whether calls share one data source depends only on
    // what the provider returns.
    return newInstance(fullCommonDataSourceProvider.get());
  }

  public static GetTenantNotificationSettingsUseCase_Factory create(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    return new GetTenantNotificationSettingsUseCase_Factory(fullCommonDataSourceProvider);
  }

  public static GetTenantNotificationSettingsUseCase newInstance(
      FullCommonDataSource fullCommonDataSource) {
    return new GetTenantNotificationSettingsUseCase(fullCommonDataSource);
  }
}
