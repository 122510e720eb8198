/*
 * Creates RegistrationUserCase from a registration data source and an authentication repository.
 * The factory holds the two providers. get resolves the data source first and the authentication
 * repository second, then passes both to newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.registration.usercase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationUserCase_Factory implements Factory<RegistrationUserCase> {
  /**
   * Typed as RegistrationDataSource, so the use case receives whatever implementation is bound to
   * that type; the field name does not limit it to RegistrationRepository.
   */
  private final Provider<RegistrationDataSource> registrationRepositoryProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private RegistrationUserCase_Factory(
      Provider<RegistrationDataSource> registrationRepositoryProvider,
      Provider<AuthenRepository> authenRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public RegistrationUserCase get() {
    return newInstance(registrationRepositoryProvider.get(), authenRepositoryProvider.get());
  }

  public static RegistrationUserCase_Factory create(
      Provider<RegistrationDataSource> registrationRepositoryProvider,
      Provider<AuthenRepository> authenRepositoryProvider) {
    return new RegistrationUserCase_Factory(registrationRepositoryProvider, authenRepositoryProvider);
  }

  /**
   * Parameter order mirrors the RegistrationUserCase constructor: data source first,
   * authentication repository second.
   */
  public static RegistrationUserCase newInstance(RegistrationDataSource registrationRepository,
      AuthenRepository authenRepository) {
    return new RegistrationUserCase(registrationRepository, authenRepository);
  }
}
