/*
 * Supplies DeleteAccountUseCase instances to a Dagger graph from two providers, one for
 * AuthenDataSource and one for Preference. create stores the providers, and get reads both and
 * passes them to newInstance, which runs the use-case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  private DeleteAccountUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider,
      Provider<Preference> preferenceProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // The values are read in the order the constructor takes them, the auth data source first and
    // then the preference. Each call builds a new use case.
    return newInstance(authenRepositoryProvider.get(), preferenceProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider, Provider<Preference> preferenceProvider) {
    return new DeleteAccountUseCase_Factory(authenRepositoryProvider, preferenceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case directly, without going
   * through the providers.
   */
  public static DeleteAccountUseCase newInstance(AuthenDataSource authenRepository,
      Preference preference) {
    return new DeleteAccountUseCase(authenRepository, preference);
  }
}
