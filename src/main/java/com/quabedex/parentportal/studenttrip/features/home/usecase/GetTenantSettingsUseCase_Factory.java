/*
 * Builds GetTenantSettingsUseCase objects backed by a FullCommonDataSource. get asks the stored
 * provider for the data source and passes it to newInstance, which runs the use case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTenantSettingsUseCase_Factory implements Factory<GetTenantSettingsUseCase> {
  /**
   * This is the factory's only state. It is final and set once through create, so a factory cannot
   * be rebound to a different data source.
   */
  private final Provider<FullCommonDataSource> fullCommonDataSourceProvider;

  private GetTenantSettingsUseCase_Factory(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetTenantSettingsUseCase get() {
    return newInstance(fullCommonDataSourceProvider.get());
  }

  public static GetTenantSettingsUseCase_Factory create(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    return new GetTenantSettingsUseCase_Factory(fullCommonDataSourceProvider);
  }

  public static GetTenantSettingsUseCase newInstance(FullCommonDataSource fullCommonDataSource) {
    return new GetTenantSettingsUseCase(fullCommonDataSource);
  }
}
