/*
 * Creates StudentListAdapter objects in two steps. newInstance calls the no-argument constructor,
 * and get() then sets the multiLanguageCache field through the adapter's members injector. An
 * adapter from newInstance alone is left without that cache until something injects it.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentListAdapter_Factory implements Factory<StudentListAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private StudentListAdapter_Factory(Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  @Override
  public StudentListAdapter get() {
    StudentListAdapter instance = newInstance();
    // The cache is set only after construction, so the adapter's constructor cannot use it.
    StudentListAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    return instance;
  }

  public static StudentListAdapter_Factory create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new StudentListAdapter_Factory(multiLanguageCacheProvider);
  }

  public static StudentListAdapter newInstance() {
    return new StudentListAdapter();
  }
}
