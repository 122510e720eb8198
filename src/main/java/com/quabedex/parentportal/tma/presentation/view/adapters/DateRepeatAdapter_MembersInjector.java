/*
 * Sets the multiLanguageCache field of a DateRepeatAdapter that has already been constructed,
 * following Dagger's MembersInjector contract. The create method stores a provider. Each
 * injectMembers call asks that provider for a value and hands it to the static setter, which
 * writes the field directly.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DateRepeatAdapter_MembersInjector implements MembersInjector<DateRepeatAdapter> {
  /**
   * Held as a provider rather than a value, so it is queried again on every injectMembers call.
   */
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private DateRepeatAdapter_MembersInjector(Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  public static MembersInjector<DateRepeatAdapter> create(
          Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new DateRepeatAdapter_MembersInjector(multiLanguageCacheProvider);
  }

  @Override
  public void injectMembers(DateRepeatAdapter instance) {
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
  }

  /**
   * This method is static, so code that builds the adapter itself can set the field without a
   * provider. It assigns the field directly from this package, so the field has to stay
   * non-private and non-final.
   */
  public static void injectMultiLanguageCache(DateRepeatAdapter instance, MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

}
