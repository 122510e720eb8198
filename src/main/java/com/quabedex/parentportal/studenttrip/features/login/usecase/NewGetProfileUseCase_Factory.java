/*
 * Supplies NewGetProfileUseCase objects to Dagger. A stored provider yields an AuthenDataSource on
 * each get, and newInstance passes that data source to the use case constructor. A new use case
 * results from every call.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewGetProfileUseCase_Factory implements Factory<NewGetProfileUseCase> {
  /**
   * The field's type is a provider of AuthenDataSource, not of AuthenRepository.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private NewGetProfileUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public NewGetProfileUseCase get() {
    return newInstance(authenRepositoryProvider.get());
  }

  public static NewGetProfileUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new NewGetProfileUseCase_Factory(authenRepositoryProvider);
  }

  /**
   * Builds the use case from a data source the caller already has, with no null check.
   */
  public static NewGetProfileUseCase newInstance(AuthenDataSource authenRepository) {
    return new NewGetProfileUseCase(authenRepository);
  }
}
