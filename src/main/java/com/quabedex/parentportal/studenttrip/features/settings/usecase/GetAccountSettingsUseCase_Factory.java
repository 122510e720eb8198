/*
 * Supplies GetAccountSettingsUseCase instances to a Dagger graph from one
 * AccountSettingsDataSource provider. create stores the provider, and each get reads it and builds
 * the use case through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase;

import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAccountSettingsUseCase_Factory implements Factory<GetAccountSettingsUseCase> {
  /**
   * Typed as AccountSettingsDataSource, so the use case receives whatever binding the graph holds
   * for that type. Each get reads this provider once.
   */
  private final Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider;

  private GetAccountSettingsUseCase_Factory(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider) {
    this.accountSettingsDataSourceProvider = accountSettingsDataSourceProvider;
  }

  @Override
  public GetAccountSettingsUseCase get() {
    return newInstance(accountSettingsDataSourceProvider.get());
  }

  public static GetAccountSettingsUseCase_Factory create(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider) {
    return new GetAccountSettingsUseCase_Factory(accountSettingsDataSourceProvider);
  }

  public static GetAccountSettingsUseCase newInstance(
      AccountSettingsDataSource accountSettingsDataSource) {
    return new GetAccountSettingsUseCase(accountSettingsDataSource);
  }
}
