/*
 * Constructs AccountAuthenticator objects for Dagger from four providers: an Android Context, the
 * login AuthenService, an AppToken and a Preference. create wraps the providers in a factory. Each
 * get call reads every provider once and passes the values, in that order, to newInstance, which
 * calls the constructor. newInstance can also be called directly when the four dependencies are
 * already at hand.
 */
package com.quabedex.parentportal.busfollowed.shared;

import android.content.Context;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenService> authServiceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Preference> preferenceProvider;

  private AccountAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<AuthenService> authServiceProvider, Provider<AppToken> appTokenProvider,
      Provider<Preference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.appTokenProvider = appTokenProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AccountAuthenticator get() {
    // Providers are read only here, at each get call, not when the factory is built; each call
    // yields a new AccountAuthenticator.
    return newInstance(contextProvider.get(), authServiceProvider.get(), appTokenProvider.get(), preferenceProvider.get());
  }

  public static AccountAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<AuthenService> authServiceProvider, Provider<AppToken> appTokenProvider,
      Provider<Preference> preferenceProvider) {
    return new AccountAuthenticator_Factory(contextProvider, authServiceProvider, appTokenProvider, preferenceProvider);
  }

  public static AccountAuthenticator newInstance(Context context, AuthenService authService,
      AppToken appToken, Preference preference) {
    return new AccountAuthenticator(context, authService, appToken, preference);
  }
}
