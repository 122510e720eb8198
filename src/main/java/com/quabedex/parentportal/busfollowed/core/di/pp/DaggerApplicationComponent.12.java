package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.android.shared.http.SubscriptionInterceptor;
import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelFactory;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.core.navigation.RouteActivity;
import com.quabedex.parentportal.busfollowed.core.navigation.RouteActivity_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.home.HomeFragment;
import com.quabedex.parentportal.busfollowed.features.home.HomeFragment_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.home.MainActivity;
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeCardAdapter;
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeCardAdapter_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.home.service.FetchingDataService2;
import com.quabedex.parentportal.busfollowed.features.home.service.FetchingDataService2_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.home.usecase.RefreshDataUseCase;
import com.quabedex.parentportal.busfollowed.features.vehicles.view.VehiclesListFragment;
import com.quabedex.parentportal.busfollowed.features.vehicles.view.VehiclesListFragment_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.wheremybus.view.WhereMyBusFragment;
import com.quabedex.parentportal.busfollowed.features.wheremybus.view.WhereMyBusFragment_MembersInjector;
import com.quabedex.parentportal.busfollowed.shared.AccountAuthenticatorService;
import com.quabedex.parentportal.busfollowed.shared.AccountAuthenticatorService_MembersInjector;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view.BusNotificationSettingsFragment;
import com.quabedex.parentportal.studenttrip.features.districts.view.DistrictsFragment;
import com.quabedex.parentportal.studenttrip.features.externalprovider.view.ExternalProviderFragment;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordFragment;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.home.view.HomePageFragment;
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.measurement.MeasurementSettingFragment;
import com.quabedex.parentportal.studenttrip.features.more.MoreFragment;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxActivity;
import com.quabedex.parentportal.studenttrip.features.selectstudent.SelectStudentListFragment;
import com.quabedex.parentportal.studenttrip.features.settings.view.AccountDeletionFragment;
import com.quabedex.parentportal.studenttrip.features.splash.SplashFragment;
import com.quabedex.parentportal.studenttrip.features.splash.SplashFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationConfirmAddressFragment;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view.TransportationScheduleDetailsFragment;
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view.TransportationScheduleListFragment;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.view.VehicleInfoFragment;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view.VehicleAlertZoneFragment;
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.view.VehicleSearchFragment;
import com.quabedex.parentportal.studenttrip.features.webview.WebViewFragment;
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusFragment;
import com.quabedex.parentportal.tma.data.managers.Session;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsByGeometryUseCase;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsByGeometryUseCase_MembersInjector;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsListUseCase;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsListUseCase_MembersInjector;
import com.quabedex.parentportal.tma.domain.interactors.SearchSchoolByNameUseCase;
import com.quabedex.parentportal.tma.domain.interactors.SearchSchoolByNameUseCase_MembersInjector;
import com.quabedex.parentportal.tma.domain.services.CommonService;
import com.quabedex.parentportal.tma.presentation.MyApplication;
import com.quabedex.parentportal.tma.presentation.MyApplication_MembersInjector;
import com.quabedex.parentportal.tma.presentation.view.adapters.DateRepeatAdapter;
import com.quabedex.parentportal.tma.presentation.view.adapters.DateRepeatAdapter_MembersInjector;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;
import com.quabedex.parentportal.tma.presentation.view.fragments.MapSchoolFragment;
import com.quabedex.parentportal.tma.presentation.view.fragments.MapSchoolFragment_MembersInjector;
import com.quabedex.parentportal.tma.presentation.view.fragments.SearchNameSchoolFragment;
import com.quabedex.parentportal.tma.presentation.view.fragments.SearchNameSchoolFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Holds the Dagger component for the app. All wiring happens inside the nested implementation,
 * which fills fields on objects the platform already created instead of constructing them.
 */
public final class DaggerApplicationComponent {

  /**
   * Each inject(...) overload takes an object the caller already built and sets its fields in
   * place. Nothing new is created, so the caller keeps using the same reference it passed in.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * These provider fields are not final and are read on every injection. Each one must be
     * assigned before the first inject call, because calling get() on a still-null field throws a
     * NullPointerException.
     */
    Provider<ViewModelFactory> viewModelFactoryProvider;

    Provider<Navigator> navigatorProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<Device> provideDeviceProvider;

    Provider<RefreshDataUseCase> provideRefreshDataUseCaseProvider;

    Provider<NotificationService> notificationServiceProvider;

    Provider<CommonService> provideCommonServiceProvider;

    Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;

    Provider<Session> sessionProvider;

    Provider<AuthenService> authenServiceProvider;

    Provider<TenantTimeZoneCache> provideTenantTimeZoneCacheProvider;

    Provider<AppToken> appTokenProvider;

    /**
     * The adapter needs only the multi-language cache, and it is read from the provider on every
     * call.
     */
    private DateRepeatAdapter injectDateRepeatAdapter(DateRepeatAdapter instance) {
      DateRepeatAdapter_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      return instance;
    }

    /**
     * The authenticator is obtained through accountAuthenticator() at injection time, not held in
     * a provider field.
     */
    private AccountAuthenticatorService injectAccountAuthenticatorService(
        AccountAuthenticatorService instance) {
      AccountAuthenticatorService_MembersInjector.injectAuthenticator(instance, accountAuthenticator());
      return instance;
    }

    /**
     * The service gets its refresh use case and preferences from providers at the moment of
     * injection. Providers are not re-read later, so any change to a binding only reaches services
     * injected after it.
     */
    private FetchingDataService2 injectFetchingDataService2(FetchingDataService2 instance) {
      FetchingDataService2_MembersInjector.injectRefreshDataUseCase(instance, provideRefreshDataUseCaseProvider.get());
      FetchingDataService2_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }

    /**
     * The three school use cases are each filled with a CommonService from the same provider. They
     * differ only in their concrete type.
     */
    private GetSchoolsByGeometryUseCase injectGetSchoolsByGeometryUseCase(
        GetSchoolsByGeometryUseCase instance) {
      GetSchoolsByGeometryUseCase_MembersInjector.injectCommonService(instance, provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * Fills the notification service from the tma base class, then the three busfollowed
     * base-class fields, then the map screen's own dependencies. The school lookup use case comes
     * through getSchoolsByGeometryUseCase() rather than straight from a provider.
     */
    private MapSchoolFragment injectMapSchoolFragment(MapSchoolFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      // The imported BaseFragment_MembersInjector belongs to the tma package, so the busfollowed
      // base-class injector has to be named in full. Shortening it to the simple name would
      // silently bind to the tma injector instead. Base-class fields are set before the subclass's
      // own fields, so anything the subclass setters need from the base is already in place.
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
          provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
          provideTenantTimeZoneCacheProvider.get());
      MapSchoolFragment_MembersInjector.injectGetSchoolsByGeometryUseCase(instance, getSchoolsByGeometryUseCase());
      MapSchoolFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      MapSchoolFragment_MembersInjector.injectDevice(instance, provideDeviceProvider.get());
      return instance;
    }

    private SearchSchoolByNameUseCase injectSearchSchoolByNameUseCase(
        SearchSchoolByNameUseCase instance) {
      SearchSchoolByNameUseCase_MembersInjector.injectCommonService(instance, provideCommonServiceProvider.get());
      return instance;
    }

    private GetSchoolsListUseCase injectGetSchoolsListUseCase(GetSchoolsListUseCase instance) {
      GetSchoolsListUseCase_MembersInjector.injectCommonService(instance, provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * Unlike the other fragments here, this one receives only the tma base-class field. The
     * busfollowed base-class fields are never set on it.
     */
    private SearchNameSchoolFragment injectSearchNameSchoolFragment(
        SearchNameSchoolFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      SearchNameSchoolFragment_MembersInjector.injectSearchSchoolByNameUseCase(instance, searchSchoolByNameUseCase());
      SearchNameSchoolFragment_MembersInjector.injectSchoolsListUseCase(instance, getSchoolsListUseCase());
      SearchNameSchoolFragment_MembersInjector.injectDevice(instance, provideDeviceProvider.get());
      SearchNameSchoolFragment_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      SearchNameSchoolFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * The splash screen is the only injection target here that receives both AppToken and
     * AuthenService, on top of the shared base-class fields.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
          provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
          provideTenantTimeZoneCacheProvider.get());
      // Navigator, Preference, AppToken and AuthenService each come from a separate provider call.
      // Whether two fragments end up holding the same object depends on how each provider was
      // bound.
      SplashFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SplashFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      SplashFragment_MembersInjector.injectAppToken(instance, appTokenProvider.get());
      SplashFragment_MembersInjector.injectAuthService(instance, authenServiceProvider.get());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
          provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
          provideTenantTimeZoneCacheProvider.get());
      // This fragment also keeps its own viewModelFactory field, separate from the one the
      // base-class injector just set. Both draw from the same provider, so removing either call
      // leaves one of the two fields unset.
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ForgotPasswordFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }

    /**
     * Same single dependency as DateRepeatAdapter. Each call reads the provider once.
     */
    private HomeCardAdapter injectHomeCardAdapter(HomeCardAdapter instance) {
      HomeCardAdapter_MembersInjector.injectMultiLanguageCache(instance, provideMultiLanguageCacheProvider.get());
      return instance;
    }

    /**
     * The card adapter comes from homeCardAdapter() on each injection. The view model factory is
     * set twice, once through the base injector and once through HomeFragment's own field.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
          provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
          provideTenantTimeZoneCacheProvider.get());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      HomeFragment_MembersInjector.injectHomeCardAdapter(instance, homeCardAdapter());
      return instance;
    }

    /**
     * Sets the base fields first, then this screen's own factory, navigator and preferences, then
     * two fresh adapters.
     */
    private WhereMyBusFragment injectWhereMyBusFragment(WhereMyBusFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
          provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
          provideTenantTimeZoneCacheProvider.get());
      WhereMyBusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WhereMyBusFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      WhereMyBusFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      // Each injection creates a new GeofenceAdapter and BusMapViewPagerAdapter. Two
      // WhereMyBusFragment instances therefore never share adapter state, unlike the dependencies
      // that come through providers.
      WhereMyBusFragment_MembersInjector.injectGeofenceAdapter(instance,
          new com.quabedex.parentportal.busfollowed.features.wheremybus.adapter.GeofenceAdapter());
      WhereMyBusFragment_MembersInjector.injectBusMapViewPagerAdapter(instance,
          new com.quabedex.parentportal.busfollowed.features.wheremybus.adapter.BusMapViewPagerAdapter());
      return instance;
    }

    /**
     * Gets only the navigator and a new list adapter beyond the base-class fields.
     */
    private VehiclesListFragment injectVehiclesListFragment(VehiclesListFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance,
          provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance,
          provideTenantTimeZoneCacheProvider.get());
      VehiclesListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // The list adapter is created fresh per fragment with new, so it is not shared across
      // injections.
      VehiclesListFragment_MembersInjector.injectVehicleListAdapter(instance,
          new com.quabedex.parentportal.busfollowed.features.vehicles.adapter.VehicleListAdapter());
      return instance;
    }

    /**
     * Each public inject overload delegates to its private helper and drops the returned
     * reference. The caller already holds the same object.
     */
    @Override
    public void inject(TransportationScheduleListFragment fragment) {
      injectTransportationScheduleListFragment(fragment);
    }

    @Override
    public void inject(TransportationScheduleDetailsFragment fragment) {
      injectTransportationScheduleDetailsFragment(fragment);
    }

    @Override
    public void inject(FullWhereMyBusFragment fragment) {
      injectFullWhereMyBusFragment(fragment);
    }

    @Override
    public void inject(SelectStudentListFragment fragment) {
      injectSelectStudentListFragment(fragment);
    }

    @Override
    public void inject(HomePageFragment fragment) {
      injectHomePageFragment(fragment);
    }

    @Override
    public void inject(RideRegistrationDetailFragment fragment) {
      injectRideRegistrationDetailFragment(fragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Two MainActivity classes live in different packages. This overload takes the studenttrip one
     * and routes it to injectMainActivity2. Java picks the overload from the argument's declared
     * type, so passing the wrong MainActivity type reaches the other helper.
     */
    @Override
    public void inject(com.quabedex.parentportal.studenttrip.features.home.view.MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public void inject(NotificationInboxActivity activity) {
      injectNotificationInboxActivity(activity);
    }

    @Override
    public void inject(SubscriptionInterceptor interceptor) {
      injectSubscriptionInterceptor(interceptor);
    }

    @Override
    public void inject(TransportationConfirmAddressFragment fragment) {
      injectTransportationConfirmAddressFragment(fragment);
    }

    @Override
    public void inject(ExternalProviderFragment fragment) {
      injectExternalProviderFragment(fragment);
    }

    @Override
    public void inject(MeasurementSettingFragment fragment) {
      injectMeasurementSettingFragment(fragment);
    }

    @Override
    public void inject(AccountDeletionFragment fragment) {
      injectAccountDeletionFragment(fragment);
    }

    @Override
    public void inject(DistrictsFragment fragment) {
      injectDistrictsFragment(fragment);
    }

    /**
     * The parameter is the studenttrip VehiclesListFragment, not the imported busfollowed one. It
     * therefore goes to injectVehiclesListFragment2 instead of the helper above.
     */
    @Override
    public void inject(
        com.quabedex.parentportal.studenttrip.features.vehicles.view.VehiclesListFragment fragment) {
      injectVehiclesListFragment2(fragment);
    }

    @Override
    public void inject(VehicleInfoFragment fragment) {
      injectVehicleInfoFragment(fragment);
    }

    @Override
    public void inject(VehicleAlertZoneFragment fragment) {
      injectVehicleAlertZoneFragment(fragment);
    }

    @Override
    public void inject(BusNotificationSettingsFragment fragment) {
      injectBusNotificationSettingsFragment(fragment);
    }

    @Override
    public void inject(VehicleSearchFragment fragment) {
      injectVehicleSearchFragment(fragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * The application object receives only the Session.
     */
    private MyApplication injectMyApplication(MyApplication instance) {
      MyApplication_MembersInjector.injectSession(instance, sessionProvider.get());
      return instance;
    }

    /**
     * The route activity receives only the navigator.
     */
    private RouteActivity injectRouteActivity(RouteActivity instance) {
      RouteActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }
}
