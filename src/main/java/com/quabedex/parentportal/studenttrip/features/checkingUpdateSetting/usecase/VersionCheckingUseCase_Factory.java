/*
 * Builds a VersionCheckingUseCase from an AuthenDataSource. get() takes that data source from the
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionCheckingUseCase_Factory implements Factory<VersionCheckingUseCase> {
  /**
   * The provider yields an AuthenDataSource, which becomes the use case's only constructor
   * argument.
   */
  private final Provider<AuthenDataSource> userEnvRepositoryProvider;

  private VersionCheckingUseCase_Factory(Provider<AuthenDataSource> userEnvRepositoryProvider) {
    this.userEnvRepositoryProvider = userEnvRepositoryProvider;
  }

  @Override
  public VersionCheckingUseCase get() {
    // Each call reads the provider again and returns a new use case.
    return newInstance(userEnvRepositoryProvider.get());
  }

  public static VersionCheckingUseCase_Factory create(
      Provider<AuthenDataSource> userEnvRepositoryProvider) {
    return new VersionCheckingUseCase_Factory(userEnvRepositoryProvider);
  }

  public static VersionCheckingUseCase newInstance(AuthenDataSource userEnvRepository) {
    return new VersionCheckingUseCase(userEnvRepository);
  }
}
