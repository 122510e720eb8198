/*
 * Fills the dependency fields of an existing NotificationInboxFragment from eight providers
 * captured once through create. Each injectMembers call draws one value per provider and hands it
 * to a static setter. Four values go to inherited fields through two different base fragment
 * injectors, and four go to the fragment's own fields. The static inject methods are public, so
 * other injection code can set a single field without building this injector. Nothing here
 * constructs the fragment.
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

/**
 * Holds no state besides the providers, so one injector can inject any number of fragment
 * instances, each from fresh get() calls.
 */
public final class NotificationInboxFragment_MembersInjector implements MembersInjector<NotificationInboxFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider;

  /**
   * Has the same type as viewModelFactoryProvider but feeds the fragment's own viewModelFactory
   * field, while the first feeds the base-class one, so the two may be bound to different
   * factories.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private NotificationInboxFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.notificationInboxListAdapterProvider = notificationInboxListAdapterProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationInboxFragment instance) {
    // Base-class fields are set before the fragment's own: the notification service goes through
    // the tma BaseFragment injector, and the next three go through the busfollowed core platform
    // one.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Providers are read at injection time and the setters run in sequence, so a get() that throws
    // stops injection and leaves this and every later field unset.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectNotificationInboxListAdapter(instance, notificationInboxListAdapterProvider.get());
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * Providers must be passed in constructor order; swapping the two ViewModelProvider.Factory
   * arguments would still compile, because they share a type, but would cross the factories.
   */
  public static MembersInjector<NotificationInboxFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<NotificationInboxGroupAdapter> notificationInboxListAdapterProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider) {
    return new NotificationInboxFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, notificationInboxListAdapterProvider, fragmentViewModelFactoryProvider);
  }

  /**
   * Plain field assignment with no null check, so a null navigator is stored as given.
   */
  public static void injectNavigator(NotificationInboxFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(NotificationInboxFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectNotificationInboxListAdapter(NotificationInboxFragment instance,
      NotificationInboxGroupAdapter notificationInboxListAdapter) {
    instance.notificationInboxListAdapter = notificationInboxListAdapter;
  }

  /**
   * Writes the fragment-level viewModelFactory, distinct from the base-class setter that
   * injectMembers calls with the other factory provider.
   */
  public static void injectViewModelFactory(NotificationInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
