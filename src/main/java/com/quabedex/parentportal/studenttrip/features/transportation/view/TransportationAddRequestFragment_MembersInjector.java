/*
 * Supplies a TransportationAddRequestFragment with its seven dependencies. The private
 * constructor, reached through create, stores the providers. injectMembers resolves each provider
 * with a single get() call and writes the results, first to the four base fragment fields, then to
 * the fragment's own view-model factory, navigator and analytics fields. It passes two
 * ViewModelProvider.Factory providers, so their position decides which field each factory lands
 * in.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransportationAddRequestFragment_MembersInjector implements MembersInjector<TransportationAddRequestFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Feeds the fragment's own viewModelFactory field, while viewModelFactoryProvider, which has the
   * same type, feeds the base fragment's field.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores references. No provider is queried here, so a failing binding surfaces at the
   * first injectMembers call rather than at creation.
   */
  private TransportationAddRequestFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(TransportationAddRequestFragment instance) {
    // Base-class fields come first. The notification service uses the base injector imported by
    // name and the other three use the fully qualified one, so both are supertypes of this
    // fragment.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Set after the base view-model factory, so if both writes reach one field the fragment-level
    // factory wins.
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // Each call to injectMembers asks every provider again, so injecting the same fragment twice
    // replaces all seven field values with whatever the providers return at that time.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<TransportationAddRequestFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Analytics> analyticsProvider) {
    // Parameter order mirrors the constructor. Adding a dependency means adding it in the same
    // slot in both, and adding a matching call in injectMembers.
    return new TransportationAddRequestFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, fragmentViewModelFactoryProvider, navigatorProvider, analyticsProvider);
  }

  /**
   * Injects the viewModelFactory field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestFragment.<br>
   */
  public static void injectViewModelFactory(TransportationAddRequestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the navigator field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestFragment.<br>
   */
  public static void injectNavigator(TransportationAddRequestFragment instance,
      Navigator navigator) {
    // Needs a non-private field on the fragment, since the assignment is made from this class in
    // the same package.
    instance.navigator = navigator;
  }

  /**
   * Injects the analytics field of com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestFragment.<br>
   */
  public static void injectAnalytics(TransportationAddRequestFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
