package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.shared.AppToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies besides the module, and get() asks it for an AppToken on each call.
 */
@SuppressWarnings("unchecked")
public final class BusFollowedApplicationModule_ProvideAppTokenFactory implements Factory<AppToken> {
  private final BusFollowedApplicationModule module;

  private BusFollowedApplicationModule_ProvideAppTokenFactory(BusFollowedApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppToken get() {
    return provideAppToken(module);
  }

  public static BusFollowedApplicationModule_ProvideAppTokenFactory create(
      BusFollowedApplicationModule module) {
    return new BusFollowedApplicationModule_ProvideAppTokenFactory(module);
  }

  public static AppToken provideAppToken(BusFollowedApplicationModule instance) {
    // A null AppToken from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppToken());
  }
}
