/*
 * Builds GetTotalInboxUseCase objects that need only a FullCommonDataSource. get resolves the
 * stored provider and forwards the result to newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTotalInboxUseCase_Factory implements Factory<GetTotalInboxUseCase> {
  private final Provider<FullCommonDataSource> fullCommonDataSourceProvider;

  private GetTotalInboxUseCase_Factory(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetTotalInboxUseCase get() {
    return newInstance(fullCommonDataSourceProvider.get());
  }

  public static GetTotalInboxUseCase_Factory create(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    return new GetTotalInboxUseCase_Factory(fullCommonDataSourceProvider);
  }

  /**
   * This method is static and takes no provider, so code that already holds a data source can
   * build the use case directly without a factory instance.
   */
  public static GetTotalInboxUseCase newInstance(FullCommonDataSource fullCommonDataSource) {
    return new GetTotalInboxUseCase(fullCommonDataSource);
  }
}
