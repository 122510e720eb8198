/*
 * Supplies GetProfileUseCase objects to Dagger. create stores a provider, get takes an
 * AuthenDataSource from it, and newInstance passes that to the use case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  /**
   * The field's type is a provider of AuthenDataSource, and that data source is what the use case
   * receives, whatever the field name suggests.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private GetProfileUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Builds a separate use case on every get call.
    return newInstance(authenRepositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new GetProfileUseCase_Factory(authenRepositoryProvider);
  }

  public static GetProfileUseCase newInstance(AuthenDataSource authenRepository) {
    return new GetProfileUseCase(authenRepository);
  }
}
