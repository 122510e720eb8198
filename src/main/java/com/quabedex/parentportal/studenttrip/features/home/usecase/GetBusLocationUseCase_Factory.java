/*
 * Builds GetBusLocationUseCase objects that take a single FullCommonDataSource, the same
 * dependency as the bus-list, tenant-settings, time-zone and inbox use case factories. create
 * keeps the provider and get resolves it for newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBusLocationUseCase_Factory implements Factory<GetBusLocationUseCase> {
  private final Provider<FullCommonDataSource> fullCommonDataSourceProvider;

  private GetBusLocationUseCase_Factory(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetBusLocationUseCase get() {
    // Each call yields a new use case instance, and the factory holds no other state.
    return newInstance(fullCommonDataSourceProvider.get());
  }

  public static GetBusLocationUseCase_Factory create(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    return new GetBusLocationUseCase_Factory(fullCommonDataSourceProvider);
  }

  public static GetBusLocationUseCase newInstance(FullCommonDataSource fullCommonDataSource) {
    return new GetBusLocationUseCase(fullCommonDataSource);
  }
}
