/*
 * Supplies ShowCacheUseNameUseCase objects to Dagger. create keeps a provider of AuthenDataSource.
 * get fetches a data source from it and passes it through newInstance to the use case constructor,
 * so each call produces a new use case.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowCacheUseNameUseCase_Factory implements Factory<ShowCacheUseNameUseCase> {
  /**
   * The field is typed as a provider of AuthenDataSource. The use case constructor receives the
   * data source this provider returns.
   */
  private final Provider<AuthenDataSource> userEnvRepositoryProvider;

  private ShowCacheUseNameUseCase_Factory(
      Provider<AuthenDataSource> userEnvRepositoryProvider) {
    this.userEnvRepositoryProvider = userEnvRepositoryProvider;
  }

  @Override
  public ShowCacheUseNameUseCase get() {
    return newInstance(userEnvRepositoryProvider.get());
  }

  public static ShowCacheUseNameUseCase_Factory create(
      Provider<AuthenDataSource> userEnvRepositoryProvider) {
    return new ShowCacheUseNameUseCase_Factory(userEnvRepositoryProvider);
  }

  /**
   * Public so that a use case can be made from an existing data source without going through a
   * provider.
   */
  public static ShowCacheUseNameUseCase newInstance(
      AuthenDataSource userEnvRepository) {
    return new ShowCacheUseNameUseCase(userEnvRepository);
  }
}
