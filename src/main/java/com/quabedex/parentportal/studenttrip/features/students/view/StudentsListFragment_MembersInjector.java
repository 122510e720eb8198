/*
 * Fills the injectable fields of a StudentsListFragment that has already been constructed, pulling
 * each value from a Dagger Provider supplied through create. injectMembers first hands the
 * fragment to two base-level member injectors from different packages: one sets the notification
 * service, the other sets a view-model factory, the multi-language cache and the tenant time-zone
 * cache. It then assigns the fragment's own five fields through the static inject methods below.
 * Those static methods write the fields directly, so the fragment's fields must stay reachable
 * from this package.
 */
package com.quabedex.parentportal.studenttrip.features.students.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.domain.managers.FileManager;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

/**
 * Holds one Provider per injected value and asks each for a value on every injectMembers call.
 * Whether repeated calls share instances depends on how each provider is scoped.
 */
public final class StudentsListFragment_MembersInjector implements MembersInjector<StudentsListFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Supplies the view-model factory that goes to the busfollowed base-fragment field, not to
   * StudentsListFragment's own field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  /**
   * Second provider of the same type, feeding StudentsListFragment's own viewModelFactory field,
   * so the base class and the subclass can each receive a different factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Stores the providers without checking them; a null provider surfaces only as a
   * NullPointerException when injectMembers calls get on it.
   */
  private StudentsListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider, Provider<FileManager> fileManagerProvider,
      Provider<Realm> realmProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Sole public way to build the injector, because the constructor is private. Both view-model
   * factory providers have the same type, so passing them in swapped order compiles but sends each
   * factory to the other field.
   */
  public static MembersInjector<StudentsListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<Navigator> navigatorProvider,
      Provider<Preference> preferenceProvider, Provider<FileManager> fileManagerProvider,
      Provider<Realm> realmProvider) {
    return new StudentsListFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, viewModelFactoryProvider2, navigatorProvider, preferenceProvider, fileManagerProvider, realmProvider);
  }

  /**
   * Base-class values are set before the subclass values, so when the fragment's own fields are
   * assigned, everything inherited is already in place.
   */
  @Override
  public void injectMembers(StudentsListFragment instance) {
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // Unqualified call, so it resolves to this class's injectViewModelFactory and writes
    // StudentsListFragment.viewModelFactory, not the base field set on the line that uses the full
    // package name.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Static so other injectors or tests can set this single field without building a full injector.
   */
  public static void injectViewModelFactory(StudentsListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(StudentsListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreference(StudentsListFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectFileManager(StudentsListFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectRealm(StudentsListFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
