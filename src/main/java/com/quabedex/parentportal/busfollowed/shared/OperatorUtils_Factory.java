/*
 * Dagger factory for OperatorUtils, built from an AppToken provider and a Preference provider.
 * create stores both, and each get call reads them in that order and passes the values to
 * newInstance, which constructs a new OperatorUtils. newInstance can also be called directly when
 * both values are already at hand.
 */
package com.quabedex.parentportal.busfollowed.shared;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OperatorUtils_Factory implements Factory<OperatorUtils> {
  private final Provider<AppToken> appTokenProvider;

  private final Provider<Preference> preferenceProvider;

  private OperatorUtils_Factory(Provider<AppToken> appTokenProvider,
      Provider<Preference> preferenceProvider) {
    this.appTokenProvider = appTokenProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OperatorUtils get() {
    return newInstance(appTokenProvider.get(), preferenceProvider.get());
  }

  public static OperatorUtils_Factory create(Provider<AppToken> appTokenProvider,
      Provider<Preference> preferenceProvider) {
    return new OperatorUtils_Factory(appTokenProvider, preferenceProvider);
  }

  public static OperatorUtils newInstance(AppToken appToken, Preference preference) {
    return new OperatorUtils(appToken, preference);
  }
}
