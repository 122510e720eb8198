/*
 * Supplies UpdateAccountLanguagesUseCase instances to Dagger from one provider of the
 * multi-language data source. create() keeps the provider, and get() resolves it on each call
 * before newInstance invokes the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.usercase;

import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAccountLanguagesUseCase_Factory implements Factory<UpdateAccountLanguagesUseCase> {
  private final Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider;

  private UpdateAccountLanguagesUseCase_Factory(
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    this.multiLanguagesDataSourceProvider = multiLanguagesDataSourceProvider;
  }

  @Override
  public UpdateAccountLanguagesUseCase get() {
    // Unlike the download use case, this one receives only the multi-language data source and no
    // account settings source.
    return newInstance(multiLanguagesDataSourceProvider.get());
  }

  public static UpdateAccountLanguagesUseCase_Factory create(
      Provider<MultiLanguagesDataSource> multiLanguagesDataSourceProvider) {
    return new UpdateAccountLanguagesUseCase_Factory(multiLanguagesDataSourceProvider);
  }

  public static UpdateAccountLanguagesUseCase newInstance(
      MultiLanguagesDataSource multiLanguagesDataSource) {
    return new UpdateAccountLanguagesUseCase(multiLanguagesDataSource);
  }
}
