/*
 * Populates a RideRegistrationDetailFragment with six dependencies. create keeps the providers in
 * a fixed order. injectMembers calls get() once on each provider and hands the results to setter
 * methods, starting with the fields owned by the base fragment types and ending with the
 * fragment's own view-model factory and preference. Two providers share the
 * ViewModelProvider.Factory type, one for the base-class field and one for the fragment-level
 * field.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RideRegistrationDetailFragment_MembersInjector implements MembersInjector<RideRegistrationDetailFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * A second factory provider of the same type as viewModelFactoryProvider. Only their position in
   * the constructor and in create tells them apart, so swapping those two arguments still compiles
   * but routes the wrong factory to each field.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private final Provider<Preference> preferenceProvider;

  private RideRegistrationDetailFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Preference> preferenceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(RideRegistrationDetailFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // Sets the base-class view-model factory; the fragment-level factory follows from its own
    // provider once the base fields are done.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Runs after the base injections, so if this assignment reaches the same field the base
    // injector set, the fragment-level factory is the value that stays.
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
    // The fragment-owned fields are set by the public static helpers below, which other code can
    // also call directly with an already resolved value.
    injectPreference(instance, preferenceProvider.get());
  }

  public static MembersInjector<RideRegistrationDetailFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Preference> preferenceProvider) {
    // Argument order must match the private constructor exactly. With two Factory parameters, the
    // compiler cannot catch a mix-up between them.
    return new RideRegistrationDetailFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, fragmentViewModelFactoryProvider, preferenceProvider);
  }

  /**
   * Injects the viewModelFactory field of com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailFragment.<br>
   */
  public static void injectViewModelFactory(RideRegistrationDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes straight to the field with no null check, so a null factory from the provider is
    // stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the preference field of com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailFragment.<br>
   */
  public static void injectPreference(RideRegistrationDetailFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
