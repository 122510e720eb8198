/*
 * Supplies GetAuthenticationTokenThenLoginUseCase objects to Dagger, each built around an
 * AuthenRepository. create stores the repository provider. get asks it for a repository and passes
 * the result through newInstance to the use case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAuthenticationTokenThenLoginUseCase_Factory implements Factory<GetAuthenticationTokenThenLoginUseCase> {
  private final Provider<AuthenRepository> authenRepositoryProvider;

  private GetAuthenticationTokenThenLoginUseCase_Factory(
      Provider<AuthenRepository> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public GetAuthenticationTokenThenLoginUseCase get() {
    // Each get call makes a fresh use case. Whether the repository inside it is shared depends
    // only on what the provider returns.
    return newInstance(authenRepositoryProvider.get());
  }

  public static GetAuthenticationTokenThenLoginUseCase_Factory create(
      Provider<AuthenRepository> authenRepositoryProvider) {
    return new GetAuthenticationTokenThenLoginUseCase_Factory(authenRepositoryProvider);
  }

  /**
   * Builds the use case directly from a ready repository, bypassing the provider. No null check is
   * made on the argument.
   */
  public static GetAuthenticationTokenThenLoginUseCase newInstance(
      AuthenRepository authenRepository) {
    return new GetAuthenticationTokenThenLoginUseCase(authenRepository);
  }
}
