/*
 * Fills four fields of an existing BaseFragment: a notification service, a ViewModel factory, a
 * multi-language cache and a tenant time-zone cache. create stores one provider for each
 * dependency. injectMembers reads each provider once and writes the values through static setters,
 * in the order the fields are listed. The notification service goes through the setter of the
 * injector with the same name in the tma fragments package, which takes this fragment as its
 * argument. The other three fields are set by this class's own static methods.
 */
package com.quabedex.parentportal.busfollowed.core.platform;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  /**
   * There is one provider for each injected field. Each is read once per injectMembers call, so a
   * fragment gets whatever instance its provider returns at that moment.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private BaseFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // This setter belongs to the tma package's BaseFragment_MembersInjector, not this class, so
    // changes to how the notification service is stored must be made there.
    com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
  }

  /**
   * Generic in VB, so one injector type serves fragments with any ViewBinding. The type argument
   * has no effect on which values get injected.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider) {
    return new BaseFragment_MembersInjector<VB>(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider);
  }

  /**
   * Static setters like this one let a caller inject a single field with a ready value without
   * building the whole injector.
   */
  public static <VB extends ViewBinding> void injectViewModelFactory(
      BaseFragment<VB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VB extends ViewBinding> void injectMultiLanguageCache(
      BaseFragment<VB> instance, MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  public static <VB extends ViewBinding> void injectTenantTimeZoneCache(
      BaseFragment<VB> instance, TenantTimeZoneCache tenantTimeZoneCache) {
    instance.tenantTimeZoneCache = tenantTimeZoneCache;
  }
}
