/*
 * Dagger factory for AppToken: it keeps a Context provider, and each get call reads that provider
 * and passes the Context to newInstance, which constructs a new AppToken.
 */
package com.quabedex.parentportal.busfollowed.shared;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppToken_Factory implements Factory<AppToken> {
  private final Provider<Context> contextProvider;

  private AppToken_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppToken get() {
    return newInstance(contextProvider.get());
  }

  public static AppToken_Factory create(Provider<Context> contextProvider) {
    return new AppToken_Factory(contextProvider);
  }

  public static AppToken newInstance(Context context) {
    return new AppToken(context);
  }
}
