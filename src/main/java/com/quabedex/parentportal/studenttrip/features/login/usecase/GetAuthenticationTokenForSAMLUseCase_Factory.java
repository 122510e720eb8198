/*
 * Supplies GetAuthenticationTokenForSAMLUseCase objects to Dagger, each wrapping an
 * AuthenRepository. create saves the repository provider. get asks it for a repository and hands
 * that to newInstance, which calls the use case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAuthenticationTokenForSAMLUseCase_Factory implements Factory<GetAuthenticationTokenForSAMLUseCase> {
  private final Provider<AuthenRepository> authenRepositoryProvider;

  private GetAuthenticationTokenForSAMLUseCase_Factory(
      Provider<AuthenRepository> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public GetAuthenticationTokenForSAMLUseCase get() {
    // A new use case is built on every get, even when the provider hands back the same repository
    // each time.
    return newInstance(authenRepositoryProvider.get());
  }

  public static GetAuthenticationTokenForSAMLUseCase_Factory create(
      Provider<AuthenRepository> authenRepositoryProvider) {
    return new GetAuthenticationTokenForSAMLUseCase_Factory(authenRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this to skip the provider step. The argument is
   * not checked for null.
   */
  public static GetAuthenticationTokenForSAMLUseCase newInstance(
      AuthenRepository authenRepository) {
    return new GetAuthenticationTokenForSAMLUseCase(authenRepository);
  }
}
