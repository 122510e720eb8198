package com.quabedex.parentportal.busfollowed.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies besides the module, and get() asks it for the application Context on each
 * call.
 */
@SuppressWarnings("unchecked")
public final class BusFollowedApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final BusFollowedApplicationModule module;

  private BusFollowedApplicationModule_ProvideApplicationContextFactory(
      BusFollowedApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static BusFollowedApplicationModule_ProvideApplicationContextFactory create(
      BusFollowedApplicationModule module) {
    return new BusFollowedApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(BusFollowedApplicationModule instance) {
    // A null Context from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
