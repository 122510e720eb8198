/*
 * Produces NotificationInboxGroupAdapter objects. newInstance runs the no-argument constructor,
 * and get() then assigns multiLanguageCache through NotificationInboxListAdapter_MembersInjector,
 * resolving the cache from the stored provider on each call.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationInboxListAdapter_Factory implements Factory<NotificationInboxGroupAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private NotificationInboxListAdapter_Factory(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  @Override
  public NotificationInboxGroupAdapter get() {
    NotificationInboxGroupAdapter instance = newInstance();
    // The cache is set after construction, so it is absent while the constructor runs; without
    // this call the returned adapter would carry no cache.
    NotificationInboxListAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    return instance;
  }

  public static NotificationInboxListAdapter_Factory create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new NotificationInboxListAdapter_Factory(multiLanguageCacheProvider);
  }

  public static NotificationInboxGroupAdapter newInstance() {
    return new NotificationInboxGroupAdapter();
  }
}
