/*
 * Fills the injected fields of a NotificationSettingFragment after it has been constructed. create
 * stores five providers; injectMembers pulls one value from each and writes it through the member
 * injectors of two different base classes and then this fragment's own navigator field. Base-class
 * fields are written before the subclass field, so the navigator is set last.
 */
package com.quabedex.parentportal.busfollowed.features.notificationSetting;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private NotificationSettingFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NotificationSettingFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider) {
    return new NotificationSettingFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    // The imported BaseFragment_MembersInjector comes from the tma package and sets only the
    // notification service; the next three lines must spell out the busfollowed platform injector
    // by full name because both classes share the simple name.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // View model factory, multi-language cache and tenant time-zone cache all go through the
    // busfollowed platform base injector, each pulled fresh from its provider.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static so the field can be set on its own without building this injector; it
   * assigns the field directly, which needs navigator to be visible to this class in the
   * fragment's package.
   */
  public static void injectNavigator(NotificationSettingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
