/*
 * Fills the injected fields of an AddStudentFragment. create captures eleven providers, and
 * injectMembers resolves each one and writes its value into the fragment. It works first through
 * the injectors of the two BaseFragment classes, then through this class's own static setters. The
 * static setters are public, so other code can set a single field without the full set of
 * providers. injectMembers must run on a fragment before the fragment reads any of these fields.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.domain.managers.FileManager;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class AddStudentFragment_MembersInjector implements MembersInjector<AddStudentFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Feeds the viewModelFactory field set by the busfollowed BaseFragment injector.
   * viewModelFactoryProvider2 feeds AddStudentFragment's own field, so the two providers of the
   * same type must not be swapped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Private; instances come only from create, which passes the providers in this same order.
   */
  private AddStudentFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider, Provider<Realm> realmProvider,
      Provider<Analytics> analyticsProvider, Provider<ConnectivityProvider> connectivityProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.realmProvider = realmProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public void injectMembers(AddStudentFragment instance) {
    // Runs in a fixed order: the tma base injector first, then the busfollowed base injector, then
    // this fragment's own fields. Each provider's get is called once per injectMembers call, and a
    // provider that throws leaves all later fields unset.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Writes to AddStudentFragment's own viewModelFactory field, which is separate from the one
    // the busfollowed base injector set above.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    // A Realm is fetched on each injection; whether it is a new or a shared instance depends on
    // the provider.
    injectRealm(instance, realmProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
  }

  /**
   * The caller must give providers in this parameter order. Both ViewModelProvider.Factory
   * parameters share a type, so the compiler cannot catch them being swapped.
   */
  public static MembersInjector<AddStudentFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider, Provider<Realm> realmProvider,
      Provider<Analytics> analyticsProvider, Provider<ConnectivityProvider> connectivityProvider) {
    return new AddStudentFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, preferenceProvider, fileManagerProvider, realmProvider, analyticsProvider, connectivityProvider);
  }

  /**
   * Each static setter writes straight to a field of the fragment, so those fields must be visible
   * from this package; calling one after injectMembers overwrites the injected value.
   */
  public static void injectViewModelFactory(AddStudentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(AddStudentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(AddStudentFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectFileManager(AddStudentFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectRealm(AddStudentFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectAnalytics(AddStudentFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConnectivityProvider(AddStudentFragment instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }
}
