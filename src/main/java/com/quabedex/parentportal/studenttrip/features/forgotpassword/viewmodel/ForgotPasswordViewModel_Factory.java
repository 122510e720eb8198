/*
 * Builds ForgotPasswordViewModel objects for Dagger's dependency graph. create wraps a provider of
 * ForgotPasswordUserCase, and each get call pulls a use case from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel;

import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordUserCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUserCase> forgotPasswordUserCaseProvider;

  private ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUserCase> forgotPasswordUserCaseProvider) {
    this.forgotPasswordUserCaseProvider = forgotPasswordUserCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // A new view model is made on every call. Whether the use case is shared depends on the
    // provider passed to create.
    return newInstance(forgotPasswordUserCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUserCase> forgotPasswordUserCaseProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUserCaseProvider);
  }

  public static ForgotPasswordViewModel newInstance(
      ForgotPasswordUserCase forgotPasswordUserCase) {
    return new ForgotPasswordViewModel(forgotPasswordUserCase);
  }
}
