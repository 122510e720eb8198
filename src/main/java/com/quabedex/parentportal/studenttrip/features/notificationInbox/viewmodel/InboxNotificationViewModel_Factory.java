/*
 * Builds an InboxNotificationViewModel from an application Context, a MultiLanguageCache and five
 * inbox use-case objects. create stores one provider for each of these. Every get() draws a value
 * from each provider and passes them to newInstance, which calls the view model's constructor.
 * Because get() constructs a new view model each time, any reuse of one instance has to come from
 * the caller.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel;

import android.content.Context;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteAllInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteOneInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationDetailUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationsUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.MarkReadInboxUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only providers, so the factory itself keeps no per-view-model state and can be reused; all
 * construction work happens in get().
 */
public final class InboxNotificationViewModel_Factory implements Factory<InboxNotificationViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<GetInboxNotificationsUseCase> getInboxNotificationsUseCaseProvider;

  private final Provider<DeleteOneInboxUseCase> deleteOneInboxUseCaseProvider;

  private final Provider<DeleteAllInboxUseCase> deleteAllInboxUseCaseProvider;

  private final Provider<MarkReadInboxUseCase> markReadInboxUseCaseProvider;

  private final Provider<GetInboxNotificationDetailUseCase> getInboxNotificationDetailUseCaseProvider;

  private InboxNotificationViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<GetInboxNotificationsUseCase> getInboxNotificationsUseCaseProvider,
      Provider<DeleteOneInboxUseCase> deleteOneInboxUseCaseProvider,
      Provider<DeleteAllInboxUseCase> deleteAllInboxUseCaseProvider,
      Provider<MarkReadInboxUseCase> markReadInboxUseCaseProvider,
      Provider<GetInboxNotificationDetailUseCase> getInboxNotificationDetailUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.getInboxNotificationsUseCaseProvider = getInboxNotificationsUseCaseProvider;
    this.deleteOneInboxUseCaseProvider = deleteOneInboxUseCaseProvider;
    this.deleteAllInboxUseCaseProvider = deleteAllInboxUseCaseProvider;
    this.markReadInboxUseCaseProvider = markReadInboxUseCaseProvider;
    this.getInboxNotificationDetailUseCaseProvider = getInboxNotificationDetailUseCaseProvider;
  }

  /**
   * Returns a new view model on every call, making seven provider lookups in the same order as the
   * constructor parameters.
   */
  @Override
  public InboxNotificationViewModel get() {
    return newInstance(applicationContextProvider.get(), multiLanguageCacheProvider.get(), getInboxNotificationsUseCaseProvider.get(), deleteOneInboxUseCaseProvider.get(), deleteAllInboxUseCaseProvider.get(), markReadInboxUseCaseProvider.get(), getInboxNotificationDetailUseCaseProvider.get());
  }

  /**
   * Only way to obtain the factory, since the constructor is private. All seven provider types
   * differ, so passing them in the wrong order fails to compile.
   */
  public static InboxNotificationViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<GetInboxNotificationsUseCase> getInboxNotificationsUseCaseProvider,
      Provider<DeleteOneInboxUseCase> deleteOneInboxUseCaseProvider,
      Provider<DeleteAllInboxUseCase> deleteAllInboxUseCaseProvider,
      Provider<MarkReadInboxUseCase> markReadInboxUseCaseProvider,
      Provider<GetInboxNotificationDetailUseCase> getInboxNotificationDetailUseCaseProvider) {
    return new InboxNotificationViewModel_Factory(applicationContextProvider, multiLanguageCacheProvider, getInboxNotificationsUseCaseProvider, deleteOneInboxUseCaseProvider, deleteAllInboxUseCaseProvider, markReadInboxUseCaseProvider, getInboxNotificationDetailUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers; values
   * pass straight through with no null checks.
   */
  public static InboxNotificationViewModel newInstance(Context applicationContext,
      MultiLanguageCache multiLanguageCache,
      GetInboxNotificationsUseCase getInboxNotificationsUseCase,
      DeleteOneInboxUseCase deleteOneInboxUseCase,
      DeleteAllInboxUseCase deleteAllInboxUseCase, MarkReadInboxUseCase markReadInboxUseCase,
      GetInboxNotificationDetailUseCase getInboxNotificationDetailUseCase) {
    // Argument order follows the InboxNotificationViewModel constructor, which must be reachable
    // from this package.
    return new InboxNotificationViewModel(applicationContext, multiLanguageCache, getInboxNotificationsUseCase, deleteOneInboxUseCase, deleteAllInboxUseCase, markReadInboxUseCase, getInboxNotificationDetailUseCase);
  }
}
