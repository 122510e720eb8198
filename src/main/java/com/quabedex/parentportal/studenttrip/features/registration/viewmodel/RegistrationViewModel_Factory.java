/*
 * Produces RegistrationViewModel with its three constructor dependencies: the registration use
 * case, the language-loading use case and the multi-language cache. create wraps the three
 * providers, get resolves them in declaration order, and newInstance forwards them to the
 * constructor. Each get builds a new view model, and whether its dependencies are shared with
 * other objects depends on how their providers are scoped.
 */
package com.quabedex.parentportal.studenttrip.features.registration.viewmodel;

import com.quabedex.parentportal.studenttrip.features.login.usecase.GetLanguagesUserCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.registration.usercase.RegistrationUserCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationUserCase> getRegistrationUseCaseProvider;

  private final Provider<GetLanguagesUserCase> getLanguagesUseCaseProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private RegistrationViewModel_Factory(
      Provider<RegistrationUserCase> getRegistrationUseCaseProvider,
      Provider<GetLanguagesUserCase> getLanguagesUseCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.getRegistrationUseCaseProvider = getRegistrationUseCaseProvider;
    this.getLanguagesUseCaseProvider = getLanguagesUseCaseProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Every call yields a distinct RegistrationViewModel because newInstance always invokes the
    // constructor; this factory does no caching of its own.
    return newInstance(getRegistrationUseCaseProvider.get(), getLanguagesUseCaseProvider.get(), multiLanguageCacheProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegistrationUserCase> getRegistrationUseCaseProvider,
      Provider<GetLanguagesUserCase> getLanguagesUseCaseProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new RegistrationViewModel_Factory(getRegistrationUseCaseProvider, getLanguagesUseCaseProvider, multiLanguageCacheProvider);
  }

  /**
   * Static entry point that builds the view model from dependencies that are already resolved,
   * skipping the providers entirely.
   */
  public static RegistrationViewModel newInstance(
      RegistrationUserCase getRegistrationUseCase,
      GetLanguagesUserCase getLanguagesUseCase, MultiLanguageCache multiLanguageCache) {
    return new RegistrationViewModel(getRegistrationUseCase, getLanguagesUseCase, multiLanguageCache);
  }
}
