/*
 * Supplies RideRegistrationDetailAdapter instances to Dagger through constructor injection of a
 * single MultiLanguageCache. get fetches the cache from its provider and hands it to newInstance,
 * which calls the adapter's constructor.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RideRegistrationDetailAdapter_Factory implements Factory<RideRegistrationDetailAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private RideRegistrationDetailAdapter_Factory(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  /**
   * Builds a new adapter on every call; only the cache instance may be shared, depending on how
   * its provider is scoped.
   */
  @Override
  public RideRegistrationDetailAdapter get() {
    return newInstance(multiLanguageCacheProvider.get());
  }

  public static RideRegistrationDetailAdapter_Factory create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new RideRegistrationDetailAdapter_Factory(multiLanguageCacheProvider);
  }

  public static RideRegistrationDetailAdapter newInstance(
      MultiLanguageCache multiLanguageCache) {
    return new RideRegistrationDetailAdapter(multiLanguageCache);
  }
}
