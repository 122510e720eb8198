/*
 * Builds DownloadMultiLanguagesUseCase objects for Dagger from two providers, one for account
 * settings data and one for multi-language data. create() stores the providers once. Each later
 * get() pulls a value from both and passes them to newInstance, which calls the constructor with
 * the account settings source first and the languages source second.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.usercase;

import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadMultiLanguagesUseCase_Factory implements Factory<DownloadMultiLanguagesUseCase> {
  private final Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider;

  private final Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider;

  /**
   * Private, so instances come only through create().
   */
  private DownloadMultiLanguagesUseCase_Factory(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider,
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    this.accountSettingsDataSourceProvider = accountSettingsDataSourceProvider;
    this.multiLanguagesDataSourceProvider = multiLanguagesDataSourceProvider;
  }

  @Override
  public DownloadMultiLanguagesUseCase get() {
    // Both providers are queried on every call, so whether two use cases share a data source
    // depends on the providers' own bindings, not on this factory.
    return newInstance(accountSettingsDataSourceProvider.get(), multiLanguagesDataSourceProvider.get());
  }

  public static DownloadMultiLanguagesUseCase_Factory create(
      Provider<AccountSettingsDataSource> accountSettingsDataSourceProvider,
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    return new DownloadMultiLanguagesUseCase_Factory(accountSettingsDataSourceProvider, multiLanguagesDataSourceProvider);
  }

  public static DownloadMultiLanguagesUseCase newInstance(
      AccountSettingsDataSource accountSettingsDataSource,
      MultiLanguagesDataSource multiLanguagesDataSource) {
    return new DownloadMultiLanguagesUseCase(accountSettingsDataSource, multiLanguagesDataSource);
  }
}
