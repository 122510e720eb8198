/*
 * Creates MultiLanguagesViewModel objects for Dagger from three providers: the use case that
 * fetches languages, the use case that updates account settings, and the Preference store.
 * create() captures the providers. get() resolves all three on each call and forwards them to
 * newInstance in the constructor's argument order.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.GetMultiLanguagesUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.UpdateAccountSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiLanguagesViewModel_Factory implements Factory<MultiLanguagesViewModel> {
  private final Provider<GetMultiLanguagesUseCase> getMultiLanguagesUseCaseProvider;

  private final Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private MultiLanguagesViewModel_Factory(
      Provider<GetMultiLanguagesUseCase> getMultiLanguagesUseCaseProvider,
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getMultiLanguagesUseCaseProvider = getMultiLanguagesUseCaseProvider;
    this.updateAccountSettingsUseCaseProvider = updateAccountSettingsUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MultiLanguagesViewModel get() {
    // The three get() calls run left to right in this order, and every call yields a fresh view
    // model because newInstance always invokes the constructor.
    return newInstance(getMultiLanguagesUseCaseProvider.get(), updateAccountSettingsUseCaseProvider.get(), preferenceProvider.get());
  }

  public static MultiLanguagesViewModel_Factory create(
      Provider<GetMultiLanguagesUseCase> getMultiLanguagesUseCaseProvider,
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new MultiLanguagesViewModel_Factory(getMultiLanguagesUseCaseProvider, updateAccountSettingsUseCaseProvider, preferenceProvider);
  }

  /**
   * The second argument is an UpdateAccountSettingsUseCase from the settings feature, not a use
   * case from this package.
   */
  public static MultiLanguagesViewModel newInstance(GetMultiLanguagesUseCase getMultiLanguagesUseCase,
      UpdateAccountSettingsUseCase updateAccountSettingsUseCase, Preference preference) {
    return new MultiLanguagesViewModel(getMultiLanguagesUseCase, updateAccountSettingsUseCase, preference);
  }
}
