/*
 * Injects multiLanguageCache into an already created NotificationInboxGroupAdapter. create() wraps
 * a cache provider. injectMembers resolves it once per call and passes the value to the static
 * injectMultiLanguageCache, which the list-adapter factory also calls directly.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationInboxListAdapter_MembersInjector implements MembersInjector<NotificationInboxGroupAdapter> {
  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private NotificationInboxListAdapter_MembersInjector(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
  }

  @Override
  public void injectMembers(NotificationInboxGroupAdapter instance) {
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
  }

  public static MembersInjector<NotificationInboxGroupAdapter> create(
      Provider<MultiLanguageCache> multiLanguageCacheProvider) {
    return new NotificationInboxListAdapter_MembersInjector(multiLanguageCacheProvider);
  }

  /**
   * Plain field assignment with no null check; calling it again on the same adapter replaces the
   * earlier cache.
   */
  public static void injectMultiLanguageCache(NotificationInboxGroupAdapter instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }
}
