/*
 * create stores three providers, and get() resolves the context, cache and preference and passes
 * them to newInstance, the one place that calls the constructor. newInstance is public and static,
 * so a caller already holding the three objects can build a helper without a factory.
 */
package com.quabedex.parentportal.android.shared.multilanguage;

import android.content.Context;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new MultiLanguageHelper on every get(). The cache and preference it reads are whatever
 * their providers return, so the helpers share them when those providers are scoped.
 */
public final class MultiLanguageHelper_Factory implements Factory<MultiLanguageHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<Preference> preferenceProvider;

  private MultiLanguageHelper_Factory(Provider<Context> contextProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Preference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MultiLanguageHelper get() {
    // Providers are resolved in argument order (context, then cache, then preference), so an
    // exception from one stops the later ones from being asked.
    return newInstance(contextProvider.get(), multiLanguageCacheProvider.get(), preferenceProvider.get());
  }

  public static MultiLanguageHelper_Factory create(Provider<Context> contextProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Preference> preferenceProvider) {
    return new MultiLanguageHelper_Factory(contextProvider, multiLanguageCacheProvider, preferenceProvider);
  }

  /**
   * Holds the only constructor call, so a change to MultiLanguageHelper's constructor parameters
   * must be matched here and in get().
   */
  public static MultiLanguageHelper newInstance(Context context,
      MultiLanguageCache multiLanguageCache, Preference preference) {
    return new MultiLanguageHelper(context, multiLanguageCache, preference);
  }
}
