/*
 * Supplies TransportationRequestAdapter instances by first calling the adapter's no-argument
 * constructor and then setting its multiLanguageCache field through the adapter's members
 * injector. The work happens in two steps, so the cache is not yet available inside the adapter's
 * constructor.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransportationRequestAdapter_Factory implements Factory<TransportationRequestAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private TransportationRequestAdapter_Factory(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  /**
   * Injection happens only after newInstance returns. Until then, the adapter's multiLanguageCache
   * field holds its Java default value.
   */
  @Override
  public TransportationRequestAdapter get() {
    TransportationRequestAdapter instance = newInstance();
    TransportationRequestAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    return instance;
  }

  public static TransportationRequestAdapter_Factory create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new TransportationRequestAdapter_Factory(multiLanguageCacheProvider);
  }

  /**
   * Returns an adapter whose cache field is still unset. Callers using this method directly must
   * inject the cache themselves.
   */
  public static TransportationRequestAdapter newInstance() {
    return new TransportationRequestAdapter();
  }
}
