/*
 * Supplies VerifyEmailUserCase objects to Dagger. This use case depends on both an
 * AuthenDataSource and an AuthenRepository. create stores a provider for each. get fetches the
 * data source first and the repository second, then passes both to newInstance, which calls the
 * use case constructor in that same order.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyEmailUserCase_Factory implements Factory<VerifyEmailUserCase> {
  /**
   * The data source and the repository come from separate providers. Any relation between the two
   * objects is decided by their bindings, not by anything in this code.
   */
  private final Provider<AuthenDataSource> authenDataSourceProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private VerifyEmailUserCase_Factory(Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider) {
    this.authenDataSourceProvider = authenDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public VerifyEmailUserCase get() {
    // Arguments are evaluated left to right, so the data source provider runs first. If it throws,
    // the repository provider is never asked.
    return newInstance(authenDataSourceProvider.get(), authenRepositoryProvider.get());
  }

  public static VerifyEmailUserCase_Factory create(
      Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider) {
    return new VerifyEmailUserCase_Factory(authenDataSourceProvider, authenRepositoryProvider);
  }

  /**
   * Builds the use case from values the caller already holds. Neither argument is checked for
   * null.
   */
  public static VerifyEmailUserCase newInstance(AuthenDataSource authenDataSource,
      AuthenRepository authenRepository) {
    return new VerifyEmailUserCase(authenDataSource, authenRepository);
  }
}
