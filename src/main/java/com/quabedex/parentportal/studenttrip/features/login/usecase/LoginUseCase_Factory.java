/*
 * Supplies LoginUseCase objects to Dagger. The use case is built from an AuthenDataSource and a
 * JwtUtils. create keeps one provider for each. get fetches both and passes them to newInstance,
 * which calls the use case constructor with the data source first and the JWT helper second.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.busfollowed.shared.JwtUtils;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * The field holds a provider of AuthenDataSource, not of AuthenRepository.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private final Provider<JwtUtils> jwtUtilsProvider;

  private LoginUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider,
      Provider<JwtUtils> jwtUtilsProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.jwtUtilsProvider = jwtUtilsProvider;
  }

  @Override
  public LoginUseCase get() {
    // The data source is requested before the JWT helper. If the first provider throws, the second
    // is never asked and no use case is built.
    return newInstance(authenRepositoryProvider.get(), jwtUtilsProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthenDataSource> authenRepositoryProvider,
      Provider<JwtUtils> jwtUtilsProvider) {
    return new LoginUseCase_Factory(authenRepositoryProvider, jwtUtilsProvider);
  }

  /**
   * Takes ready values so callers can skip the providers. Neither argument is checked for null.
   */
  public static LoginUseCase newInstance(AuthenDataSource authenRepository, JwtUtils jwtUtils) {
    return new LoginUseCase(authenRepository, jwtUtils);
  }
}
