/*
 * Fills the injected fields of a StudentDetailsFragment from eleven providers once the fragment
 * exists. injectMembers goes from base classes down: a tma-package base injector sets the
 * notification service, a second base injector with the same simple name sets the view model
 * factory and the two caches, and then this class's static setters fill the seven fields the
 * fragment declares. Two providers carry the same type, ViewModelProvider.Factory, and are kept
 * apart only by their position in the constructor and create parameter lists, so reordering those
 * parameters would silently swap them. Each injectMembers call asks every provider again.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.OperatorUtils;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.domain.managers.FileManager;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class StudentDetailsFragment_MembersInjector implements MembersInjector<StudentDetailsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Feeds the base-class view model factory through the core platform injector, not the fragment's
   * own field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  // Factory for the fragment's own viewModelFactory field, separate from the base fragment's
  private final Provider<ViewModelProvider.Factory> ownViewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Supplies the Realm stored on the fragment; this injector only hands over whatever the provider
   * returns and does not open or close it.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OperatorUtils> operatorUtilsProvider;

  private StudentDetailsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> ownViewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider, Provider<Realm> realmProvider,
      Provider<Analytics> analyticsProvider, Provider<OperatorUtils> operatorUtilsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.ownViewModelFactoryProvider = ownViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.realmProvider = realmProvider;
    this.analyticsProvider = analyticsProvider;
    this.operatorUtilsProvider = operatorUtilsProvider;
  }

  /**
   * Parameter order must match the constructor call below one for one; because two parameters are
   * both ViewModelProvider.Factory, the compiler cannot catch a swap between them.
   */
  public static MembersInjector<StudentDetailsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> ownViewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider, Provider<Realm> realmProvider,
      Provider<Analytics> analyticsProvider, Provider<OperatorUtils> operatorUtilsProvider) {
    return new StudentDetailsFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, ownViewModelFactoryProvider, navigatorProvider, preferenceProvider, fileManagerProvider, realmProvider, analyticsProvider, operatorUtilsProvider);
  }

  @Override
  public void injectMembers(StudentDetailsFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // Fully qualified because this second BaseFragment_MembersInjector clashes by simple name with
    // the imported tma one used on the line above.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Runs after the base-class factory is set; the unqualified name resolves to this class's
    // static injectViewModelFactory below, which assigns instance.viewModelFactory through the
    // StudentDetailsFragment type.
    injectViewModelFactory(instance, ownViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectRealm(instance, realmProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectOperatorUtils(instance, operatorUtilsProvider.get());
  }

  /**
   * The field written is whichever viewModelFactory is visible through StudentDetailsFragment,
   * looked up by Java from the subclass upward.
   */
  public static void injectViewModelFactory(StudentDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(StudentDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(StudentDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectFileManager(StudentDetailsFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Plain assignment of the provider's Realm, with no null check or lifecycle handling.
   */
  public static void injectRealm(StudentDetailsFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectAnalytics(StudentDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Last setter called by injectMembers; a new injected field on the fragment needs a provider
   * field, a matching constructor and create parameter, and a call in injectMembers in the same
   * position.
   */
  public static void injectOperatorUtils(StudentDetailsFragment instance,
      OperatorUtils operatorUtils) {
    instance.operatorUtils = operatorUtils;
  }
}
