/*
 * Fills the authenticator field of an AccountAuthenticatorService that already exists.
 * injectMembers takes a value from the stored provider and passes it to injectAuthenticator, which
 * writes the field directly.
 */
package com.quabedex.parentportal.busfollowed.shared;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountAuthenticatorService_MembersInjector implements MembersInjector<AccountAuthenticatorService> {
  private final Provider<AccountAuthenticator> authenticatorProvider;

  private AccountAuthenticatorService_MembersInjector(
      Provider<AccountAuthenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public void injectMembers(AccountAuthenticatorService instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  public static MembersInjector<AccountAuthenticatorService> create(
      Provider<AccountAuthenticator> authenticatorProvider) {
    return new AccountAuthenticatorService_MembersInjector(authenticatorProvider);
  }

  public static void injectAuthenticator(AccountAuthenticatorService instance,
      AccountAuthenticator authenticator) {
    // Plain field assignment from another class, so the field cannot be private and any earlier
    // value is replaced.
    instance.authenticator = authenticator;
  }
}
