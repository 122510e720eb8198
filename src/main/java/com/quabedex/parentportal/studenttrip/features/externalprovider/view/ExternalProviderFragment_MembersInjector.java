/*
 * Fills the injectable fields of an ExternalProviderFragment from six Providers. injectMembers
 * first sets the four fields that belong to two base fragment classes, then the fragment's own
 * view model factory and adapter. It reads each provider once per call. The static inject methods
 * write straight to the fields, so they can also be used on their own, and the fields they touch
 * must be reachable from this package.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.studenttrip.features.externalprovider.adapter.ExternalProviderAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExternalProviderFragment_MembersInjector implements MembersInjector<ExternalProviderFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Kept apart from viewModelFactoryProvider because its value goes to this class's own
   * injectViewModelFactory and not to the base injector, and the two providers need not deliver
   * the same factory.
   */
  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private final Provider<ExternalProviderAdapter> adapterProvider;

  private ExternalProviderFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<ExternalProviderAdapter> adapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExternalProviderFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<ExternalProviderAdapter> adapterProvider) {
    return new ExternalProviderFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, fragmentViewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExternalProviderFragment instance) {
    // The tma injector is imported, so it is named plainly here. The busfollowed injector used on
    // the next three lines shares its simple name, so it is written with its full package. Base
    // class fields are set before the fragment's own, so every inherited dependency is already in
    // place when injectViewModelFactory and injectAdapter run.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly and does no null check, so a null factory is stored as given.
   */
  public static void injectViewModelFactory(ExternalProviderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(ExternalProviderFragment instance,
      ExternalProviderAdapter adapter) {
    // Like injectViewModelFactory, this can be called alone to replace the adapter after
    // injection.
    instance.adapter = adapter;
  }
}
