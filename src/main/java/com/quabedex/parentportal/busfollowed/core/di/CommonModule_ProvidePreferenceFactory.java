/*
 * Supplies the Preference that the module returns, with no other dependencies. Each get() asks the
 * module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvidePreferenceFactory implements Factory<Preference> {
  private final CommonModule module;

  private CommonModule_ProvidePreferenceFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Preference get() {
    return providePreference(module);
  }

  public static CommonModule_ProvidePreferenceFactory create(CommonModule module) {
    return new CommonModule_ProvidePreferenceFactory(module);
  }

  public static Preference providePreference(CommonModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePreference());
  }
}
