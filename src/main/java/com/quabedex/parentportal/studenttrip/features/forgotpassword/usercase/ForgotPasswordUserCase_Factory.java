/*
 * Builds ForgotPasswordUserCase objects from a forgot-password data source, an authentication data
 * source and a Preference, each held behind its own Provider. create stores the three providers,
 * and get reads each of them once per call. It passes them to newInstance, which calls the
 * constructor in the order data source, authentication source, preference.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordDataSource;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordUserCase_Factory implements Factory<ForgotPasswordUserCase> {
  private final Provider<ForgotPasswordDataSource> forgotPasswordDataSourceProvider;

  private final Provider<AuthenDataSource> authenDataSourceProvider;

  private final Provider<Preference> preferenceProvider;

  private ForgotPasswordUserCase_Factory(
      Provider<ForgotPasswordDataSource> forgotPasswordDataSourceProvider,
      Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<Preference> preferenceProvider) {
    this.forgotPasswordDataSourceProvider = forgotPasswordDataSourceProvider;
    this.authenDataSourceProvider = authenDataSourceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ForgotPasswordUserCase get() {
    // Each call builds a fresh use case because newInstance always uses new; how far the three
    // dependencies are shared between those objects is up to the providers.
    return newInstance(forgotPasswordDataSourceProvider.get(), authenDataSourceProvider.get(), preferenceProvider.get());
  }

  public static ForgotPasswordUserCase_Factory create(
      Provider<ForgotPasswordDataSource> forgotPasswordDataSourceProvider,
      Provider<AuthenDataSource> authenDataSourceProvider,
      Provider<Preference> preferenceProvider) {
    return new ForgotPasswordUserCase_Factory(forgotPasswordDataSourceProvider, authenDataSourceProvider, preferenceProvider);
  }

  /**
   * Takes plain dependencies rather than providers, so a caller can build the use case without
   * going through get.
   */
  public static ForgotPasswordUserCase newInstance(
      ForgotPasswordDataSource forgotPasswordDataSource, AuthenDataSource authenDataSource,
      Preference preference) {
    return new ForgotPasswordUserCase(forgotPasswordDataSource, authenDataSource, preference);
  }
}
