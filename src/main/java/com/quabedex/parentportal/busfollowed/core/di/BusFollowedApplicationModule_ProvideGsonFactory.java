/*
 * Gives Dagger a Gson instance built by BusFollowedApplicationModule.provideGson, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BusFollowedApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final BusFollowedApplicationModule module;

  private BusFollowedApplicationModule_ProvideGsonFactory(BusFollowedApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation; this class stores no Gson between calls.
   */
  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static BusFollowedApplicationModule_ProvideGsonFactory create(
      BusFollowedApplicationModule module) {
    return new BusFollowedApplicationModule_ProvideGsonFactory(module);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static Gson provideGson(BusFollowedApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
