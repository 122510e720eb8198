/*
 * Builds a Navigator for the dependency graph. create stores a provider of Authenticator, and each
 * get call takes one Authenticator from it and passes it to newInstance, which calls the Navigator
 * constructor.
 */
package com.quabedex.parentportal.busfollowed.core.navigation;

import com.quabedex.parentportal.busfollowed.shared.Authenticator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Authenticator> authenticatorProvider;

  private Navigator_Factory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Navigator get() {
    // Each call builds a new Navigator. Whether Navigators share one Authenticator depends only on
    // how that provider is scoped.
    return newInstance(authenticatorProvider.get());
  }

  public static Navigator_Factory create(Provider<Authenticator> authenticatorProvider) {
    return new Navigator_Factory(authenticatorProvider);
  }

  public static Navigator newInstance(Authenticator authenticator) {
    return new Navigator(authenticator);
  }
}
