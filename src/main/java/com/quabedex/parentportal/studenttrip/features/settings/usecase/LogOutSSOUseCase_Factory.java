/*
 * Supplies LogOutSSOUseCase instances to a Dagger graph from a single AuthenDataSource provider.
 * create stores it, and each get reads it and passes the value to newInstance, which runs the
 * use-case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogOutSSOUseCase_Factory implements Factory<LogOutSSOUseCase> {
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private LogOutSSOUseCase_Factory(Provider<AuthenDataSource> authenRepositoryProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public LogOutSSOUseCase get() {
    // A new use case is built on every call.
    return newInstance(authenRepositoryProvider.get());
  }

  public static LogOutSSOUseCase_Factory create(
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new LogOutSSOUseCase_Factory(authenRepositoryProvider);
  }

  public static LogOutSSOUseCase newInstance(AuthenDataSource authenRepository) {
    return new LogOutSSOUseCase(authenRepository);
  }
}
