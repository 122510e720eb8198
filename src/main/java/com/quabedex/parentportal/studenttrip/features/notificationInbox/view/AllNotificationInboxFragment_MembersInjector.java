/*
 * Fills the injectable fields of an AllNotificationInboxFragment from eight providers.
 * injectMembers first sets the fields the fragment inherits, using a BaseFragment_MembersInjector
 * from one package for the notification service and one from the platform package for the view
 * model factory, language cache and time zone cache. It then sets the fragment's own navigator,
 * preference, view model factory and group adapter through the static methods of this class. Those
 * static methods can also be called alone to set a single field without any provider.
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

public final class AllNotificationInboxFragment_MembersInjector implements MembersInjector<AllNotificationInboxFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Feeds the view model factory given to the platform package's base helper. It is kept apart
   * from viewModelFactoryProvider2, which feeds the fragment's own field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Both factory providers have the same type, so swapping them in the constructor or in create
   * would still compile but send each factory to the other field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider;

  private AllNotificationInboxFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.notificationInboxListAdapterProvider = notificationInboxListAdapterProvider;
  }

  public static MembersInjector<AllNotificationInboxFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider) {
    // The arguments pass through in parameter order and are only stored, so no provider is called
    // until injectMembers runs.
    return new AllNotificationInboxFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, viewModelFactoryProvider2, notificationInboxListAdapterProvider);
  }

  @Override
  public void injectMembers(AllNotificationInboxFragment instance) {
    // Inherited fields are set before the fragment's own. Each value comes from a fresh get call
    // on its provider and is stored without a null check.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    // Uses the second factory provider, so the fragment's own viewModelFactory field may receive a
    // different object from the one given to the base helper above.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNotificationInboxListAdapter(instance, notificationInboxListAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so navigator and the other fields set by these static methods must
   * stay visible from this package. Making one private would stop this class from compiling.
   */
  public static void injectNavigator(AllNotificationInboxFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(AllNotificationInboxFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectViewModelFactory(AllNotificationInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotificationInboxListAdapter(AllNotificationInboxFragment instance,
      NotificationInboxGroupAdapter notificationInboxListAdapter) {
    instance.notificationInboxListAdapter = notificationInboxListAdapter;
  }
}
