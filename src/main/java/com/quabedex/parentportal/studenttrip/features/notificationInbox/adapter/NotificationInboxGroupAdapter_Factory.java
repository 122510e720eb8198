/*
 * Builds NotificationInboxGroupAdapter objects in two steps: newInstance calls the no-argument
 * constructor, then get() sets the multiLanguageCache field through the members injector. The
 * adapter therefore exists briefly without its cache, and code that runs in the constructor cannot
 * rely on that field.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationInboxGroupAdapter_Factory implements Factory<NotificationInboxGroupAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private NotificationInboxGroupAdapter_Factory(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  @Override
  public NotificationInboxGroupAdapter get() {
    NotificationInboxGroupAdapter instance = newInstance();
    // Field injection has to follow construction; skipping this step leaves multiLanguageCache
    // unset on the returned adapter.
    NotificationInboxGroupAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    return instance;
  }

  public static NotificationInboxGroupAdapter_Factory create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new NotificationInboxGroupAdapter_Factory(multiLanguageCacheProvider);
  }

  public static NotificationInboxGroupAdapter newInstance() {
    return new NotificationInboxGroupAdapter();
  }
}
