/*
 * Sets multiLanguageCache, the one injectable field of an existing StudentListAdapter, from a
 * provider the injector holds. The static injectMultiLanguageCache does the actual write.
 * StudentListAdapter_Factory also calls it right after constructing an adapter.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StudentListAdapter_MembersInjector implements MembersInjector<StudentListAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private StudentListAdapter_MembersInjector(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  public static MembersInjector<StudentListAdapter> create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new StudentListAdapter_MembersInjector(multiLanguageCacheProvider);
  }

  @Override
  public void injectMembers(StudentListAdapter instance) {
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
  }

  public static void injectMultiLanguageCache(StudentListAdapter instance,
      MultiLanguageCache multiLanguageCache) {
    // A plain field write that replaces any earlier cache. The field must be visible to this class
    // in the same package, so it cannot be private.
    instance.multiLanguageCache = multiLanguageCache;
  }
}
