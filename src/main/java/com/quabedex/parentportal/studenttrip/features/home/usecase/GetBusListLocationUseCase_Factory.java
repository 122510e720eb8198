/*
 * Builds GetBusListLocationUseCase objects from a provider of FullCommonDataSource. get resolves
 * the data source on each call, and newInstance passes it to the constructor, which lets callers
 * that already hold a data source skip the provider.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBusListLocationUseCase_Factory implements Factory<GetBusListLocationUseCase> {
  private final Provider<FullCommonDataSource> fullCommonDataSourceProvider;

  private GetBusListLocationUseCase_Factory(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetBusListLocationUseCase get() {
    // Resolving inside get rather than in create puts off building the data source until a use
    // case is first needed.
    return newInstance(fullCommonDataSourceProvider.get());
  }

  public static GetBusListLocationUseCase_Factory create(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    return new GetBusListLocationUseCase_Factory(fullCommonDataSourceProvider);
  }

  public static GetBusListLocationUseCase newInstance(FullCommonDataSource fullCommonDataSource) {
    return new GetBusListLocationUseCase(fullCommonDataSource);
  }
}
