/*
 * Sets the multiLanguageCache field of an existing HomeCardAdapter. injectMembers takes the value
 * from the stored provider, while the static injectMultiLanguageCache takes a value the caller
 * already has, as the adapter factory does.
 */
package com.quabedex.parentportal.busfollowed.features.home.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCardAdapter_MembersInjector implements MembersInjector<HomeCardAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private HomeCardAdapter_MembersInjector(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  public static MembersInjector<HomeCardAdapter> create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new HomeCardAdapter_MembersInjector(multiLanguageCacheProvider);
  }

  @Override
  public void injectMembers(HomeCardAdapter instance) {
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
  }

  /**
   * Plain field write, so the field must not be private, and a null argument is stored as is.
   */
  public static void injectMultiLanguageCache(HomeCardAdapter instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }
}
