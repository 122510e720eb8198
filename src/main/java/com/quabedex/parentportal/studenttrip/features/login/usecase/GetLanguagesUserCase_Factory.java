/*
 * Supplies GetLanguagesUserCase objects to Dagger. Its only dependency is an AuthenDataSource
 * drawn from the stored provider. get fetches a data source and passes it to newInstance, which
 * calls the use case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLanguagesUserCase_Factory implements Factory<GetLanguagesUserCase> {
  private final Provider<AuthenDataSource> authenDataSourceProvider;

  private GetLanguagesUserCase_Factory(Provider<AuthenDataSource> authenDataSourceProvider) {
    this.authenDataSourceProvider = authenDataSourceProvider;
  }

  @Override
  public GetLanguagesUserCase get() {
    // A new use case is constructed on every call. It holds whatever data source the provider
    // returns at that moment.
    return newInstance(authenDataSourceProvider.get());
  }

  public static GetLanguagesUserCase_Factory create(
      Provider<AuthenDataSource> authenDataSourceProvider) {
    return new GetLanguagesUserCase_Factory(authenDataSourceProvider);
  }

  /**
   * Lets callers that already have a data source build the use case without a provider.
   */
  public static GetLanguagesUserCase newInstance(AuthenDataSource authenDataSource) {
    return new GetLanguagesUserCase(authenDataSource);
  }
}
