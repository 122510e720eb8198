/*
 * Dagger factory for Analytics: create stores a Context provider, and each get call reads it and
 * hands the Context to newInstance, which constructs a new Analytics.
 */
package com.quabedex.parentportal.busfollowed.shared.firebase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  private Analytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(contextProvider.get());
  }

  public static Analytics_Factory create(Provider<Context> contextProvider) {
    return new Analytics_Factory(contextProvider);
  }

  public static Analytics newInstance(Context context) {
    return new Analytics(context);
  }
}
