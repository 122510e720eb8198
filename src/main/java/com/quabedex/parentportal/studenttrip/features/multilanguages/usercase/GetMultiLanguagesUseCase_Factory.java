/*
 * Supplies GetMultiLanguagesUseCase instances to Dagger by wrapping a single provider of the
 * multi-language data source. create() stores the provider, and each get() resolves it and hands
 * the result to newInstance, which runs the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.usercase;

import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMultiLanguagesUseCase_Factory implements Factory<GetMultiLanguagesUseCase> {
  private final Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider;

  private GetMultiLanguagesUseCase_Factory(
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    this.multiLanguagesDataSourceProvider = multiLanguagesDataSourceProvider;
  }

  @Override
  public GetMultiLanguagesUseCase get() {
    return newInstance(multiLanguagesDataSourceProvider.get());
  }

  public static GetMultiLanguagesUseCase_Factory create(
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    return new GetMultiLanguagesUseCase_Factory(multiLanguagesDataSourceProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller that already holds a data source can
   * build the use case directly.
   */
  public static GetMultiLanguagesUseCase newInstance(
      MultiLanguagesDataSource multiLanguagesDataSource) {
    return new GetMultiLanguagesUseCase(multiLanguagesDataSource);
  }
}
