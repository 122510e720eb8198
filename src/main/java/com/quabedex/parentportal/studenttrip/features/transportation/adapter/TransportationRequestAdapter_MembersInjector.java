/*
 * Sets the multiLanguageCache field on a TransportationRequestAdapter that already exists.
 * injectMembers pulls the cache from its provider, and the static injectMultiLanguageCache
 * performs the assignment. The adapter factory also calls that static method directly after
 * construction.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransportationRequestAdapter_MembersInjector implements MembersInjector<TransportationRequestAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private TransportationRequestAdapter_MembersInjector(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  public static MembersInjector<TransportationRequestAdapter> create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new TransportationRequestAdapter_MembersInjector(multiLanguageCacheProvider);
  }

  /**
   * Calls the provider once per invocation; calling it again on the same adapter overwrites the
   * field with whatever the provider returns next.
   */
  @Override
  public void injectMembers(TransportationRequestAdapter instance) {
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. A null argument is stored
   * as-is, with no check.
   */
  public static void injectMultiLanguageCache(TransportationRequestAdapter instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }
}
