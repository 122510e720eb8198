/*
 * Supplies GetNotificationSettingsUseCase objects to Dagger. On each get() it resolves a
 * FullCommonDataSource from its provider and passes it to the use case constructor through
 * newInstance().
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotificationSettingsUseCase_Factory implements Factory<GetNotificationSettingsUseCase> {
  private final Provider<FullCommonDataSource> fullCommonDataSourceProvider;

  private GetNotificationSettingsUseCase_Factory(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetNotificationSettingsUseCase get() {
    // The data source is looked up at call time rather than when create() stores the provider, so
    // building the factory does not construct one.
    return newInstance(fullCommonDataSourceProvider.get());
  }

  public static GetNotificationSettingsUseCase_Factory create(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    return new GetNotificationSettingsUseCase_Factory(fullCommonDataSourceProvider);
  }

  public static GetNotificationSettingsUseCase newInstance(
      FullCommonDataSource fullCommonDataSource) {
    return new GetNotificationSettingsUseCase(fullCommonDataSource);
  }
}
