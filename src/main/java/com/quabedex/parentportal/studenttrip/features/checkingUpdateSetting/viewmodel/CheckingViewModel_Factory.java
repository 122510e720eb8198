/*
 * Builds a CheckingViewModel from one VersionCheckingUseCase. get() reads the use case from its
 * provider on every call, so each call yields a new view model.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.viewmodel;

import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckingViewModel_Factory implements Factory<CheckingViewModel> {
  /**
   * This is the only dependency. Whether the use case behind it is shared depends on the provider
   * passed to create.
   */
  private final Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider;

  private CheckingViewModel_Factory(
      Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider) {
    this.getVersionCheckingUseCaseProvider = getVersionCheckingUseCaseProvider;
  }

  @Override
  public CheckingViewModel get() {
    return newInstance(getVersionCheckingUseCaseProvider.get());
  }

  public static CheckingViewModel_Factory create(
      Provider<VersionCheckingUseCase> getVersionCheckingUseCaseProvider) {
    return new CheckingViewModel_Factory(getVersionCheckingUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case the caller already holds, bypassing the
   * provider.
   */
  public static CheckingViewModel newInstance(
      VersionCheckingUseCase getVersionCheckingUseCase) {
    return new CheckingViewModel(getVersionCheckingUseCase);
  }
}
