/*
 * Sets the dependency fields of an existing NotificationMainInboxFragment from seven providers
 * supplied once through create. Each injectMembers call draws one value per provider and passes it
 * to a static setter. Fields of the two base fragment classes are set first, then the fragment's
 * own navigator, preference and viewModelFactory. Unlike the inbox list fragment's injector, it
 * takes no adapter provider. The static setters can be called directly to set one field.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationMainInboxFragment_MembersInjector implements MembersInjector<NotificationMainInboxFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Kept apart from viewModelFactoryProvider despite the same type: this one goes to the
   * fragment's own field, the other to the base-class field.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private NotificationMainInboxFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationMainInboxFragment instance) {
    // Inherited fields are filled first, through the tma base injector for the notification
    // service. The busfollowed core platform base injector then sets the view-model factory,
    // language cache and time-zone cache.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Setters run in order, so an exception from a provider's get() stops injection and leaves
    // this and every later field unset.
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * Builds a new injector on each call. Providers must follow constructor order, and swapping the
   * two factory providers compiles without error.
   */
  public static MembersInjector<NotificationMainInboxFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider) {
    return new NotificationMainInboxFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, preferenceProvider, fragmentViewModelFactoryProvider);
  }

  /**
   * Direct field writes without checks; the fields must be visible from this package, so they
   * cannot be private.
   */
  public static void injectNavigator(NotificationMainInboxFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(NotificationMainInboxFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Sets the fragment's own factory field, not the base-class one set through the other injector.
   */
  public static void injectViewModelFactory(NotificationMainInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
