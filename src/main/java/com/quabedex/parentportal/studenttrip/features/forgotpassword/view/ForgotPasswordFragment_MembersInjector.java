/*
 * Fills the injectable fields of a ForgotPasswordFragment from six Providers. injectMembers first
 * sets the notification service on one base fragment class, then the view model factory,
 * multi-language cache and tenant time zone cache on another. Last come the fragment's own view
 * model factory and Preference. Each provider is read once per injection. The static inject
 * methods assign fields directly, so those fields must be reachable from this package.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Kept apart from viewModelFactoryProvider because its value goes to this class's
   * injectViewModelFactory and not to the base injector, and the two need not deliver the same
   * factory.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private final Provider<Preference> preferenceProvider;

  private ForgotPasswordFragment_MembersInjector(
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

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Preference> preferenceProvider) {
    return new ForgotPasswordFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, fragmentViewModelFactoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The tma injector is imported and named plainly. The busfollowed injector on the next three
    // lines shares its simple name, so it is written with its full package.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Runs after every inherited field is set, so the fragment's own dependencies are written
    // last.
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectViewModelFactory(ForgotPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the Preference as given, with no null check, and can be called alone to replace it
   * after injection.
   */
  public static void injectPreference(ForgotPasswordFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
