/*
 * Builds ExternalProviderViewModel objects from a GetExternalProviderUseCase and a Preference,
 * each drawn from its own Provider. create stores the two providers, and get reads both on each
 * call and passes them to newInstance, which invokes the constructor with the use case first and
 * the preference second.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.externalprovider.usecase.GetExternalProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExternalProviderViewModel_Factory implements Factory<ExternalProviderViewModel> {
  private final Provider<GetExternalProviderUseCase> getExternalProviderUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private ExternalProviderViewModel_Factory(
      Provider<GetExternalProviderUseCase> getExternalProviderUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getExternalProviderUseCaseProvider = getExternalProviderUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ExternalProviderViewModel get() {
    // A new view model is constructed on every call, and nothing here caches the result between
    // calls.
    return newInstance(getExternalProviderUseCaseProvider.get(), preferenceProvider.get());
  }

  public static ExternalProviderViewModel_Factory create(
      Provider<GetExternalProviderUseCase> getExternalProviderUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new ExternalProviderViewModel_Factory(getExternalProviderUseCaseProvider, preferenceProvider);
  }

  public static ExternalProviderViewModel newInstance(
      GetExternalProviderUseCase getExternalProviderUseCase, Preference preference) {
    return new ExternalProviderViewModel(getExternalProviderUseCase, preference);
  }
}
