package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelFactory;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.home.MainActivity;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.OperatorUtils;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.SharedDataManager;
import com.quabedex.parentportal.studenttrip.features.addstudent.view.ScanQrCodeFragment;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.home.view.HomePageFragment;
import com.quabedex.parentportal.studenttrip.features.home.view.HomePageFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity;
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.selectstudent.SelectStudentListFragment;
import com.quabedex.parentportal.studenttrip.features.selectstudent.SelectStudentListFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.selectstudent.adapter.StudentListAdapter;
import com.quabedex.parentportal.studenttrip.features.selectstudent.adapter.StudentListAdapter_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.studentdetails.view.StudentDetailsFragment;
import com.quabedex.parentportal.studenttrip.features.studentdetails.view.StudentDetailsFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view.TransportationScheduleDetailsFragment;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view.TransportationScheduleDetailsFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view.TransportationScheduleListFragment;
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view.TransportationScheduleListFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view.TripNotificationSettingsFragment;
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view.TripNotificationSettingsFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.webview.WebViewFragment;
import com.quabedex.parentportal.studenttrip.features.webview.WebViewFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusFragment;
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusFragment_MembersInjector;
import com.quabedex.parentportal.tma.domain.managers.FileManager;
import com.quabedex.parentportal.tma.presentation.view.adapters.TodayTripsAdapter;
import com.quabedex.parentportal.tma.presentation.view.adapters.TodayTripsAdapter_MembersInjector;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

/**
 * Holder for the application-wide dependency graph. The nested implementation keeps one Provider
 * per binding and fills fields of activities, fragments and adapters through their MembersInjector
 * helpers.
 */
public final class DaggerApplicationComponent {
  /**
   * Every inject method here reads Provider fields with get(), so all of them must be assigned
   * before the first inject call. An unassigned field gives a NullPointerException at that call,
   * not when the graph is built.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The Provider fields are not final and have package access, so they can be assigned after
     * construction from inside this package.
     */
    Provider<NotificationService> notificationServiceProvider;

    Provider<ViewModelFactory> viewModelFactoryProvider;

    Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;

    Provider<Realm> provideRealmProvider;

    Provider<TenantTimeZoneCache> provideTenantTimeZoneCacheProvider;

    Provider<TenantListCache> tenantListCacheProvider;

    Provider<Device> provideDeviceProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<AppToken> appTokenProvider;

    Provider<FileManager> provideFileManagerProvider;

    Provider<Navigator> navigatorProvider;

    Provider<OperatorUtils> operatorUtilsProvider;

    Provider<SharedDataManager> sharedDataManagerProvider;

    Provider<AuthenService> authenServiceProvider;

    Provider<TenantSettingUtils> tenantSettingUtilsProvider;

    Provider<ConnectivityProvider> provideConnectivityProvider;

    /**
     * Each inject method returns the instance it was given, so a caller can inject and use the
     * result in one expression.
     */
    private StudentListAdapter injectStudentListAdapter(StudentListAdapter instance) {
      StudentListAdapter_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      return instance;
    }

    /**
     * This adapter is handed to HomePageFragment in injectHomePageFragment, so its fields are set
     * before the fragment receives it.
     */
    private TodayTripsAdapter injectTodayTripsAdapter(TodayTripsAdapter instance) {
      TodayTripsAdapter_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      TodayTripsAdapter_MembersInjector.injectFileManager(instance, provideFileManagerProvider.get());
      TodayTripsAdapter_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      TodayTripsAdapter_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      // A Realm instance is confined to the thread that opened it. Whatever this provider returns
      // can be used only on that thread.
      TodayTripsAdapter_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      TodayTripsAdapter_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
      return instance;
    }

    /**
     * Fragments are injected base types first: the tma BaseFragment, then the core platform
     * BaseFragment, then the fragment's own fields. Base-class code that runs during later steps
     * can rely on its fields already being set.
     */
    private ScanQrCodeFragment injectScanQrCodeFragment(ScanQrCodeFragment instance) {
      // The imported BaseFragment_MembersInjector is the tma one. The core platform one has the
      // same simple name, so it is written fully qualified on the following lines.
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      return instance;
    }

    /**
     * The student list adapter is filled by injectStudentListAdapter before it is passed in.
     */
    private SelectStudentListFragment injectSelectStudentListFragment(
        SelectStudentListFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      SelectStudentListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // The adapter comes from studentListAdapter() rather than from a Provider field. A change to
      // how it is built must be made there, not in the field list.
      SelectStudentListFragment_MembersInjector.injectStudentListAdapter(instance, studentListAdapter());
      SelectStudentListFragment_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      // Analytics also comes from a method call, not a Provider field.
      SelectStudentListFragment_MembersInjector.injectAnalytics(instance, analytics());
      return instance;
    }

    /**
     * This fragment gets a Navigator, Preference, Realm and TenantSettingUtils on top of the four
     * base-class fields.
     */
    private TransportationScheduleDetailsFragment injectTransportationScheduleDetailsFragment(
        TransportationScheduleDetailsFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      TransportationScheduleDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TransportationScheduleDetailsFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      TransportationScheduleDetailsFragment_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      TransportationScheduleDetailsFragment_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
      return instance;
    }

    /**
     * This fragment gets a second ViewModelFactory in its own field in addition to the base-class
     * one.
     */
    private TransportationScheduleListFragment injectTransportationScheduleListFragment(
        TransportationScheduleListFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      // This is a separate get() call from the base-class injection above. The two fields hold one
      // object only if the provider returns the same one each time.
      TransportationScheduleListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      TransportationScheduleListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TransportationScheduleListFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      TransportationScheduleListFragment_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      TransportationScheduleListFragment_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
      return instance;
    }

    /**
     * This fragment receives the most dependencies here, including AppToken, AuthenService and
     * SharedDataManager. A binding removed from the component breaks this method first.
     */
    private FullWhereMyBusFragment injectFullWhereMyBusFragment(FullWhereMyBusFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      FullWhereMyBusFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      FullWhereMyBusFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      // AppToken is injected here and in LoginActivity, both from appTokenProvider.
      FullWhereMyBusFragment_MembersInjector.injectAppToken(instance, appTokenProvider.get());
      FullWhereMyBusFragment_MembersInjector.injectAuthService(instance, authenServiceProvider.get());
      FullWhereMyBusFragment_MembersInjector.injectTenantSettingUtils(instance, tenantSettingUtilsProvider.get());
      FullWhereMyBusFragment_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      FullWhereMyBusFragment_MembersInjector.injectSharedDataManager(instance, sharedDataManagerProvider.get());
      return instance;
    }

    /**
     * Like the schedule list, this fragment holds its own ViewModelFactory field besides the
     * base-class one.
     */
    private TripNotificationSettingsFragment injectTripNotificationSettingsFragment(
        TripNotificationSettingsFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      // This is an independent get() call. See the note on the schedule list fragment.
      TripNotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      TripNotificationSettingsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      TripNotificationSettingsFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }

    /**
     * This fragment gets only its own ViewModelFactory and Preference beyond the base-class
     * fields. It has no Navigator or Realm.
     */
    private RideRegistrationDetailFragment injectRideRegistrationDetailFragment(
        RideRegistrationDetailFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      RideRegistrationDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RideRegistrationDetailFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }

    /**
     * The details fragment combines provider fields with analytics(), which is a method call. It
     * is the only place here that receives OperatorUtils.
     */
    private StudentDetailsFragment injectStudentDetailsFragment(StudentDetailsFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      StudentDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      StudentDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      StudentDetailsFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      StudentDetailsFragment_MembersInjector.injectFileManager(instance, provideFileManagerProvider.get());
      StudentDetailsFragment_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      // analytics() is called once per injection. Whether callers share an instance depends on
      // that method.
      StudentDetailsFragment_MembersInjector.injectAnalytics(instance, analytics());
      StudentDetailsFragment_MembersInjector.injectOperatorUtils(instance, operatorUtilsProvider.get());
      return instance;
    }

    /**
     * The home page depends on injectTodayTripsAdapter through todayTripsAdapter(), so the
     * adapter's Realm and caches are set before the fragment sees it.
     */
    private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      HomePageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomePageFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      HomePageFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      // todayTripsAdapter() builds the adapter, not a Provider field.
      HomePageFragment_MembersInjector.injectTodayTripsAdapter(instance, todayTripsAdapter());
      HomePageFragment_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      // The home page is the only target given a ConnectivityProvider.
      HomePageFragment_MembersInjector.injectConnectivityProvider(instance, provideConnectivityProvider.get());
      HomePageFragment_MembersInjector.injectSharedDataManager(instance, sharedDataManagerProvider.get());
      return instance;
    }

    /**
     * WebViewFragment has only Navigator and Preference beyond the base-class fields.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, provideTenantTimeZoneCacheProvider.get());
      WebViewFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      WebViewFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }

    /**
     * LoginActivity is injected directly, with no base-class injector step, unlike MainActivity
     * below.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      LoginActivity_MembersInjector.injectDevice(instance, provideDeviceProvider.get());
      LoginActivity_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      LoginActivity_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      LoginActivity_MembersInjector.injectAppToken(instance, appTokenProvider.get());
      // Analytics and the multi-language helper come from method calls. The remaining fields come
      // from Provider fields.
      LoginActivity_MembersInjector.injectAnalytics(instance, analytics());
      // multiLanguageHelper() is used only by this activity here.
      LoginActivity_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelper());
      LoginActivity_MembersInjector.injectTenantListCache(instance, tenantListCacheProvider.get());
      return instance;
    }

    /**
     * MainActivity receives only the Preference declared on BaseActivity. Any field declared on
     * MainActivity itself stays unset by this method.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }
  }
}
