/*
 * Supplies UpdateAccountSettingsUseCase instances to a Dagger graph from one
 * AccountSettingsDataSource provider. create stores it, and each get reads it and builds the use
 * case through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase;

import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAccountSettingsUseCase_Factory implements Factory<UpdateAccountSettingsUseCase> {
  private final Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider;

  private UpdateAccountSettingsUseCase_Factory(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider) {
    this.accountSettingsDataSourceProvider = accountSettingsDataSourceProvider;
  }

  @Override
  public UpdateAccountSettingsUseCase get() {
    // Reads the provider on every call and constructs a new use case each time. The dependency
    // type matches the get-settings use-case factory, so both use cases receive the binding the
    // graph holds for that data-source type.
    return newInstance(accountSettingsDataSourceProvider.get());
  }

  public static UpdateAccountSettingsUseCase_Factory create(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider) {
    return new UpdateAccountSettingsUseCase_Factory(accountSettingsDataSourceProvider);
  }

  public static UpdateAccountSettingsUseCase newInstance(
      AccountSettingsDataSource accountSettingsDataSource) {
    return new UpdateAccountSettingsUseCase(accountSettingsDataSource);
  }
}
