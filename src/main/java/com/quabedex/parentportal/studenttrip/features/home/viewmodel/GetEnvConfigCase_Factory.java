/*
 * Builds GetEnvConfigCase objects from a provider of AuthenDataSource, implementing Dagger's
 * Factory interface.
 */
package com.quabedex.parentportal.studenttrip.features.home.viewmodel;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEnvConfigCase_Factory implements Factory<GetEnvConfigCase> {
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private GetEnvConfigCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public GetEnvConfigCase get() {
    // Each call asks the provider again and constructs a fresh GetEnvConfigCase. No instance is
    // cached here.
    return newInstance(authenRepositoryProvider.get());
  }

  public static GetEnvConfigCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new GetEnvConfigCase_Factory(authenRepositoryProvider);
  }

  /**
   * Takes an already resolved AuthenDataSource, so it can be called directly without any provider.
   */
  public static GetEnvConfigCase newInstance(AuthenDataSource authenRepository) {
    return new GetEnvConfigCase(authenRepository);
  }
}
