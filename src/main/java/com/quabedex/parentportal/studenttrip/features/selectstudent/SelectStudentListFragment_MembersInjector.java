/*
 * Fills the injectable fields of a SelectStudentListFragment that already exists; the fragment is
 * built elsewhere and only handed to injectMembers. The injector holds eight providers, and
 * injectMembers takes one value from each and writes it into the fragment. It first sets four
 * base-fragment fields through two different BaseFragment_MembersInjector classes. It then sets
 * the fragment's own navigator, adapter, Realm and analytics fields through the static inject
 * methods below, which can also be called alone to set a single field.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.selectstudent.adapter.StudentListAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

public final class SelectStudentListFragment_MembersInjector implements MembersInjector<SelectStudentListFragment> {
  /**
   * Each field is a Provider rather than a value, so every injectMembers call fetches its
   * dependencies anew, and one injector can serve many fragment instances.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<StudentListAdapter> studentListAdapterProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<Analytics> analyticsProvider;

  private SelectStudentListFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<StudentListAdapter> studentListAdapterProvider,
      Provider<Realm> realmProvider,
      Provider<Analytics> analyticsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.navigatorProvider = navigatorProvider;
    this.studentListAdapterProvider = studentListAdapterProvider;
    this.realmProvider = realmProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers see only injectMembers. The
   * parameter order must match the private constructor.
   */
  public static MembersInjector<SelectStudentListFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Navigator> navigatorProvider,
      Provider<StudentListAdapter> studentListAdapterProvider,
      Provider<Realm> realmProvider,
      Provider<Analytics> analyticsProvider) {
    return new SelectStudentListFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, navigatorProvider, studentListAdapterProvider, realmProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SelectStudentListFragment instance) {
    // This call uses the imported injector from the tma presentation package. The next three calls
    // spell out the busfollowed core platform injector in full, because both classes share the
    // simple name BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // The fragment's own fields are set after the base-fragment ones. Each provider is called once
    // per injection, so a provider that makes new objects gives each fragment its own adapter or
    // Realm.
    injectNavigator(instance, navigatorProvider.get());
    injectStudentListAdapter(instance, studentListAdapterProvider.get());
    injectRealm(instance, realmProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These are direct field writes, so navigator, studentListAdapter, realm and analytics cannot be
   * private in SelectStudentListFragment. Any existing value is overwritten without a check.
   */
  public static void injectNavigator(SelectStudentListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectStudentListAdapter(SelectStudentListFragment instance,
      StudentListAdapter studentListAdapter) {
    instance.studentListAdapter = studentListAdapter;
  }

  public static void injectRealm(SelectStudentListFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectAnalytics(SelectStudentListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
