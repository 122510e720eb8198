/*
 * Supplies RefreshDataUseCase instances to Dagger by pulling a CommonDataSource from the provider
 * captured in create and passing it through newInstance to the use case constructor on each get()
 * call.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase;

import com.quabedex.parentportal.busfollowed.features.home.service.CommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshDataUseCase_Factory implements Factory<RefreshDataUseCase> {
  private final Provider<CommonDataSource> commonRepositoryProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private RefreshDataUseCase_Factory(Provider<CommonDataSource> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public RefreshDataUseCase get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static RefreshDataUseCase_Factory create(
      Provider<CommonDataSource> commonRepositoryProvider) {
    return new RefreshDataUseCase_Factory(commonRepositoryProvider);
  }

  public static RefreshDataUseCase newInstance(CommonDataSource commonRepository) {
    return new RefreshDataUseCase(commonRepository);
  }
}
