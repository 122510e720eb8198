/*
 * Supplies the JwtUtils that the module returns, with no other dependencies. No instance is kept
 * between calls.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.shared.JwtUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideJwtUtilsFactory implements Factory<JwtUtils> {
  private final CommonModule module;

  private CommonModule_ProvideJwtUtilsFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public JwtUtils get() {
    return provideJwtUtils(module);
  }

  public static CommonModule_ProvideJwtUtilsFactory create(CommonModule module) {
    return new CommonModule_ProvideJwtUtilsFactory(module);
  }

  public static JwtUtils provideJwtUtils(CommonModule instance) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtUtils());
  }
}
