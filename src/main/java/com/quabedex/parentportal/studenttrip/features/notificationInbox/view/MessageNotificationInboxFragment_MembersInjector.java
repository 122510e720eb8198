/*
 * Populates the injectable fields of a MessageNotificationInboxFragment from eight providers.
 * Inherited fields come first: the notification service is set through one
 * BaseFragment_MembersInjector, and the view model factory, language cache and time zone cache
 * through the platform package's one. The fragment's own navigator, preference, group adapter and
 * view model factory follow through this class's static methods. Here the adapter is set before
 * the second view model factory, and the constructor and create take their providers in that same
 * order.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter.NotificationInboxGroupAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageNotificationInboxFragment_MembersInjector implements MembersInjector<MessageNotificationInboxFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Goes to the platform base helper's view model factory setter, while viewModelFactoryProvider2
   * goes to the fragment's own viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider;

  /**
   * This provider shares its type with viewModelFactoryProvider, so mixing the two up in create
   * would compile yet wire each factory into the wrong field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private MessageNotificationInboxFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.notificationInboxListAdapterProvider = notificationInboxListAdapterProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  public static MembersInjector<MessageNotificationInboxFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    // The provider arguments are stored in the order received and are not resolved until
    // injectMembers is called.
    return new MessageNotificationInboxFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, notificationInboxListAdapterProvider, viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(MessageNotificationInboxFragment instance) {
    // Every provider is asked once per injection and its result is stored as is, with the base
    // class fields filled before the subclass fields.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectNotificationInboxListAdapter(instance, notificationInboxListAdapterProvider.get());
    // Uses the second factory provider, so this field and the one set by the base helper above can
    // end up holding different factory objects.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * Writes straight to the fragment's field, which must therefore stay accessible from this
   * package for these static setters to compile.
   */
  public static void injectNavigator(MessageNotificationInboxFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(MessageNotificationInboxFragment instance,
      Preference preference) {
    instance.preference = preference;
  }

  public static void injectNotificationInboxListAdapter(MessageNotificationInboxFragment instance,
      NotificationInboxGroupAdapter notificationInboxListAdapter) {
    // Can be called alone to swap in an adapter without going through the providers.
    instance.notificationInboxListAdapter = notificationInboxListAdapter;
  }

  public static void injectViewModelFactory(MessageNotificationInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
