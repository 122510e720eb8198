/*
 * Builds GetExternalProviderUseCase objects from an authentication data source and an
 * authentication repository, each held behind its own Provider. create wraps the two providers,
 * and get reads both on every call and passes them to newInstance, which calls the constructor
 * with the data source first and the repository second.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExternalProviderUseCase_Factory implements Factory<GetExternalProviderUseCase> {
  private final Provider<AuthenDataSource> authenDataSourceProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private GetExternalProviderUseCase_Factory(Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider) {
    this.authenDataSourceProvider = authenDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public GetExternalProviderUseCase get() {
    // Each call yields a new use case, because newInstance always uses new; whether the two
    // dependencies are shared is up to the providers.
    return newInstance(authenDataSourceProvider.get(), authenRepositoryProvider.get());
  }

  public static GetExternalProviderUseCase_Factory create(
      Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider) {
    return new GetExternalProviderUseCase_Factory(authenDataSourceProvider, authenRepositoryProvider);
  }

  public static GetExternalProviderUseCase newInstance(AuthenDataSource authenDataSource,
      AuthenRepository authenRepository) {
    return new GetExternalProviderUseCase(authenDataSource, authenRepository);
  }
}
