package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelFactory;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.addstudent.view.AddStudentFragment;
import com.quabedex.parentportal.studenttrip.features.addstudent.view.AddStudentFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter.NotificationInboxGroupAdapter;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter.NotificationInboxGroupAdapter_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.AllNotificationInboxFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.AllNotificationInboxFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.MessageNotificationInboxFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.MessageNotificationInboxFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxDetailsFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxDetailsFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationMainInboxFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationMainInboxFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.scanhistory.adapter.ScanHistoryAdapter;
import com.quabedex.parentportal.studenttrip.features.scanhistory.adapter.ScanHistoryAdapter_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.scanhistory.view.ScanHistoryFragment;
import com.quabedex.parentportal.studenttrip.features.scanhistory.view.ScanHistoryFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.adapter.ScanNotificationListAdapter;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view.ScanNotificationSettingsFragment;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view.ScanNotificationSettingsFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.students.view.StudentsListFragment;
import com.quabedex.parentportal.studenttrip.features.students.view.StudentsListFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.ExpandedSwipeHistoryAdapter;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.ExpandedSwipeHistoryAdapter_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.UpcomingTripAdapter;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.UpcomingTripAdapter_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.wheremychild.view.WhereMyChildFragment;
import com.quabedex.parentportal.studenttrip.features.wheremychild.view.WhereMyChildFragment_MembersInjector;
import com.quabedex.parentportal.tma.domain.managers.FileManager;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

/**
 * Holds the application-wide component implementation that fills the dependency fields of
 * fragments and adapters in the student-trip and notification-inbox screens.
 */
public final class DaggerApplicationComponent {

  /**
   * Every inject method fills fields on the instance it is given and returns that same instance,
   * so a caller can inject and use the result in one expression.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {

    /**
     * These provider fields are not final and start out null, so all of them must be assigned
     * before any inject method runs. Otherwise the first get() on an unset provider throws a
     * NullPointerException.
     */
    Provider<AppToken> appTokenProvider;
    Provider<AuthenService> authenServiceProvider;
    Provider<Navigator> navigatorProvider;
    Provider<NotificationService> notificationServiceProvider;
    Provider<ConnectivityProvider> provideConnectivityProvider;
    Provider<FileManager> provideFileManagerProvider;
    Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;
    Provider<Preference> providePreferenceProvider;
    /**
     * A Realm instance belongs to the thread that opened it, so a fragment or adapter handed one
     * here should use it only on that thread.
     */
    Provider<Realm> provideRealmProvider;
    Provider<TenantTimeZoneCache> provideTenantTimeZoneCacheProvider;
    Provider<TenantSettingUtils> tenantSettingUtilsProvider;
    Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Each get() is read once, at injection time. The adapter keeps those objects and does not see
     * what the providers would return later.
     */
    private ScanHistoryAdapter injectScanHistoryAdapter(ScanHistoryAdapter instance) {
      ScanHistoryAdapter_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      ScanHistoryAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
      ScanHistoryAdapter_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      return instance;
    }

    private ScanHistoryFragment injectScanHistoryFragment(ScanHistoryFragment instance) {
      // The imported BaseFragment_MembersInjector and the fully qualified one share a simple name,
      // so the second must stay fully qualified. The imported one sets only the
      // NotificationService, and the qualified one sets the view model factory and both caches.
      // Both run before the fragment's own fields.
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      // This is a second get() on the same provider. Whether the base field and this field hold
      // one object or two depends on how viewModelFactoryProvider is bound.
      ScanHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ScanHistoryFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // ScanHistoryAdapter is injected only for this fragment, and its fields are set by
      // injectScanHistoryAdapter.
      ScanHistoryFragment_MembersInjector.injectScanHistoryListAdapter(instance, scanHistoryAdapter());
      return instance;
    }

    private ScanNotificationSettingsFragment injectScanNotificationSettingsFragment(ScanNotificationSettingsFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      ScanNotificationSettingsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      ScanNotificationSettingsFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      // The list adapter is built with new and gets no fields from the graph, so each settings
      // fragment owns its own adapter.
      ScanNotificationSettingsFragment_MembersInjector.injectScanNotificationListAdapter(instance, new ScanNotificationListAdapter());
      ScanNotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The main inbox gets no list adapter, unlike the other inbox fragments.
     */
    private NotificationMainInboxFragment injectNotificationMainInboxFragment(NotificationMainInboxFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      NotificationMainInboxFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      NotificationMainInboxFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      NotificationMainInboxFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the language cache is set, so this adapter has no access to Realm, tenant settings or
     * the time zone cache through injection.
     */
    private NotificationInboxGroupAdapter injectNotificationInboxGroupAdapter(NotificationInboxGroupAdapter instance) {
      NotificationInboxGroupAdapter_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      return instance;
    }

    private NotificationInboxFragment injectNotificationInboxFragment(NotificationInboxFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      NotificationInboxFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      NotificationInboxFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      // The inbox, all-inbox and message-inbox fragments each take their adapter from
      // notificationInboxGroupAdapter(), which sets only the language cache on it.
      NotificationInboxFragment_MembersInjector.injectNotificationInboxListAdapter(instance, notificationInboxGroupAdapter());
      NotificationInboxFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AllNotificationInboxFragment injectAllNotificationInboxFragment(AllNotificationInboxFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      AllNotificationInboxFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AllNotificationInboxFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      AllNotificationInboxFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AllNotificationInboxFragment_MembersInjector.injectNotificationInboxListAdapter(instance, notificationInboxGroupAdapter());
      return instance;
    }

    private MessageNotificationInboxFragment injectMessageNotificationInboxFragment(MessageNotificationInboxFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      MessageNotificationInboxFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MessageNotificationInboxFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      MessageNotificationInboxFragment_MembersInjector.injectNotificationInboxListAdapter(instance, notificationInboxGroupAdapter());
      MessageNotificationInboxFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Of all the fragments filled here, only the details fragment receives AppToken and
     * AuthenService.
     */
    private NotificationInboxDetailsFragment injectNotificationInboxDetailsFragment(NotificationInboxDetailsFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      NotificationInboxDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      NotificationInboxDetailsFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      // The app token and auth service come from separate providers, and no order between them is
      // relied on here.
      NotificationInboxDetailsFragment_MembersInjector.injectAppToken(instance, appTokenProvider.get());
      NotificationInboxDetailsFragment_MembersInjector.injectAuthService(instance, authenServiceProvider.get());
      NotificationInboxDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This adapter receives Preference and Realm in addition to the language cache and tenant
     * settings, unlike ScanHistoryAdapter, which gets no Preference.
     */
    private ExpandedSwipeHistoryAdapter injectExpandedSwipeHistoryAdapter(ExpandedSwipeHistoryAdapter instance) {
      ExpandedSwipeHistoryAdapter_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      ExpandedSwipeHistoryAdapter_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      ExpandedSwipeHistoryAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
      ExpandedSwipeHistoryAdapter_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * This is the only adapter given the tenant time zone cache.
     */
    private UpcomingTripAdapter injectUpcomingTripAdapter(UpcomingTripAdapter instance) {
      UpcomingTripAdapter_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      UpcomingTripAdapter_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      UpcomingTripAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
      UpcomingTripAdapter_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * WhereMyChildFragment needs two adapters and the file manager, on top of the base fragment
     * fields.
     */
    private WhereMyChildFragment injectWhereMyChildFragment(WhereMyChildFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      WhereMyChildFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WhereMyChildFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      // Despite the injector's name, the field receives an ExpandedSwipeHistoryAdapter, not a
      // ScanHistoryAdapter.
      WhereMyChildFragment_MembersInjector.injectScanHistoryAdapter(instance, expandedSwipeHistoryAdapter());
      WhereMyChildFragment_MembersInjector.injectUpcomingTripAdapter(instance, upcomingTripAdapter());
      WhereMyChildFragment_MembersInjector.injectFileManager(instance, provideFileManagerProvider.get());
      return instance;
    }

    /**
     * StudentsListFragment and AddStudentFragment share the same set of fields, except for the two
     * extras added below for AddStudentFragment.
     */
    private StudentsListFragment injectStudentsListFragment(StudentsListFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      StudentsListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      StudentsListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      StudentsListFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      StudentsListFragment_MembersInjector.injectFileManager(instance, provideFileManagerProvider.get());
      StudentsListFragment_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * AddStudentFragment is the only fragment here that gets analytics and a ConnectivityProvider.
     */
    private AddStudentFragment injectAddStudentFragment(AddStudentFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      AddStudentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddStudentFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AddStudentFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      AddStudentFragment_MembersInjector.injectFileManager(instance, provideFileManagerProvider.get());
      AddStudentFragment_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      // The analytics object comes from analytics() rather than from a provider field.
      AddStudentFragment_MembersInjector.injectAnalytics(instance, analytics());
      AddStudentFragment_MembersInjector.injectConnectivityProvider(instance, provideConnectivityProvider.get());
      return instance;
    }
  }
}
