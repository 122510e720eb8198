/*
 * Supplies HomeCardAdapter objects: get builds one with the no-argument constructor, then sets its
 * language cache through HomeCardAdapter_MembersInjector before returning it.
 */
package com.quabedex.parentportal.busfollowed.features.home.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeCardAdapter_Factory implements Factory<HomeCardAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private HomeCardAdapter_Factory(Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  @Override
  public HomeCardAdapter get() {
    HomeCardAdapter instance = newInstance();
    // The cache is set after construction, so the adapter's constructor cannot use
    // multiLanguageCache, which is still null until this line runs.
    HomeCardAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    return instance;
  }

  public static HomeCardAdapter_Factory create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new HomeCardAdapter_Factory(multiLanguageCacheProvider);
  }

  public static HomeCardAdapter newInstance() {
    return new HomeCardAdapter();
  }
}
