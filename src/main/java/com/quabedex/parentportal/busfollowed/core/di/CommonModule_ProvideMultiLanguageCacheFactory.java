/*
 * Supplies the MultiLanguageCache that the module returns, with no other dependencies. No instance
 * is kept between calls, so each get() asks the module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMultiLanguageCacheFactory implements Factory<MultiLanguageCache> {
  private final CommonModule module;

  private CommonModule_ProvideMultiLanguageCacheFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public MultiLanguageCache get() {
    return provideMultiLanguageCache(module);
  }

  public static CommonModule_ProvideMultiLanguageCacheFactory create(CommonModule module) {
    return new CommonModule_ProvideMultiLanguageCacheFactory(module);
  }

  public static MultiLanguageCache provideMultiLanguageCache(CommonModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null cache never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiLanguageCache());
  }
}
