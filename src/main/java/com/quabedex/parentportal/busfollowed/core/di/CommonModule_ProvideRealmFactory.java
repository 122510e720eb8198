/*
 * Supplies the Realm that the module returns, with no caching in this class. Each get() asks the
 * module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class CommonModule_ProvideRealmFactory implements Factory<Realm> {
  private final CommonModule module;

  private CommonModule_ProvideRealmFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideRealm(module);
  }

  public static CommonModule_ProvideRealmFactory create(CommonModule module) {
    return new CommonModule_ProvideRealmFactory(module);
  }

  public static Realm provideRealm(CommonModule instance) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideRealm());
  }
}
