package com.quabedex.parentportal.busfollowed.core.di.pp;

import android.app.Application;
import android.content.Context;
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideAppTokenFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideApplicationContextFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideCommonDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideGsonFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideRefreshDataUseCaseFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideRetrofitFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule_ProvideConnectivityProviderFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule_ProvideDeviceFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule_ProvideJwtUtilsFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule_ProvideMultiLanguageCacheFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule_ProvidePreferenceFactory;
import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelFactory;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator_Factory;
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeCardAdapter;
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeCardAdapter_Factory;
import com.quabedex.parentportal.busfollowed.features.home.service.CommonDataSource;
import com.quabedex.parentportal.busfollowed.features.home.service.CommonRepository;
import com.quabedex.parentportal.busfollowed.features.home.service.CommonRepository_Factory;
import com.quabedex.parentportal.busfollowed.features.home.usecase.RefreshDataUseCase;
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusRepository;
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusService;
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusService_Factory;
import com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel.WhereMyBusViewModel;
import com.quabedex.parentportal.busfollowed.shared.AccountAuthenticator;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.AppToken_Factory;
import com.quabedex.parentportal.busfollowed.shared.Authenticator;
import com.quabedex.parentportal.busfollowed.shared.Authenticator_Factory;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.JwtUtils;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.adapter.BusNotificationsListAdapter;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase;
import com.quabedex.parentportal.studenttrip.features.districts.adapter.DistrictListAdapter;
import com.quabedex.parentportal.studenttrip.features.districts.adapter.DistrictListAdapter_Factory;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService_Factory;
import com.quabedex.parentportal.studenttrip.features.login.usecase.MessagingSubscriptionUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.VerifyEmailUserCase;
import com.quabedex.parentportal.studenttrip.features.measurement.adapter.UnitAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService_Factory;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter.NotificationInboxGroupAdapter;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter.NotificationInboxGroupAdapter_Factory;
import com.quabedex.parentportal.studenttrip.features.scanhistory.adapter.ScanHistoryAdapter;
import com.quabedex.parentportal.studenttrip.features.scanhistory.adapter.ScanHistoryAdapter_Factory;
import com.quabedex.parentportal.studenttrip.features.selectstudent.adapter.StudentListAdapter;
import com.quabedex.parentportal.studenttrip.features.selectstudent.adapter.StudentListAdapter_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationRequestAdapter;
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationRequestAdapter_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter.BusMapViewPagerAdapter;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter.GeofenceAdapter;
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter;
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel.VehiclesViewModel;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.ExpandedSwipeHistoryAdapter;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.ExpandedSwipeHistoryAdapter_Factory;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.UpcomingTripAdapter;
import com.quabedex.parentportal.studenttrip.features.wheremychild.adapter.UpcomingTripAdapter_Factory;
import com.quabedex.parentportal.studenttrip.features.wheremychild.viewmodel.WhereMyChildViewModel;
import com.quabedex.parentportal.tma.data.entity.mapper.StudentDataMapper;
import com.quabedex.parentportal.tma.data.entity.mapper.StudentDataMapper_Factory;
import com.quabedex.parentportal.tma.data.executor.JobExecutor;
import com.quabedex.parentportal.tma.data.executor.JobExecutor_Factory;
import com.quabedex.parentportal.tma.data.managers.Session;
import com.quabedex.parentportal.tma.data.managers.Session_Factory;
import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread;
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsByGeometryUseCase;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsByGeometryUseCase_Factory;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsListUseCase;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsListUseCase_Factory;
import com.quabedex.parentportal.tma.domain.interactors.SearchSchoolByNameUseCase;
import com.quabedex.parentportal.tma.domain.interactors.SearchSchoolByNameUseCase_Factory;
import com.quabedex.parentportal.tma.presentation.presenters.UIThread;
import com.quabedex.parentportal.tma.presentation.presenters.UIThread_Factory;
import com.quabedex.parentportal.tma.presentation.view.adapters.TodayTripsAdapter;
import com.quabedex.parentportal.tma.presentation.view.adapters.TodayTripsAdapter_Factory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.realm.Realm;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent {


    /**
     * Holds every shared provider as a field. Providers wrapped with DoubleCheck.provider create
     * their value on first get() and return that same instance afterwards, including under
     * concurrent calls. The accessor methods below return a new object on each call and only reuse
     * the cached dependencies.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        Provider<AppToken> appTokenProvider;
        Provider<Application> applicationProvider;
        Provider<AuthenService> authenServiceProvider;
        Provider<Authenticator> authenticatorProvider;
        Provider<CommonRepository> commonRepositoryProvider;
        Provider<JobExecutor> jobExecutorProvider;
        Provider<Navigator> navigatorProvider;
        Provider<NotificationService> notificationServiceProvider;
        Provider<AppToken> provideAppTokenProvider;
        Provider<Context> provideApplicationContextProvider;
        Provider<AuthenDataSource> provideAuthenDataSourceProvider;
        Provider<CommonDataSource> provideCommonDataSourceProvider;
        Provider<ConnectivityProvider> provideConnectivityProvider;
        Provider<Device> provideDeviceProvider;
        Provider<Gson> provideGsonProvider;
        Provider<JwtUtils> provideJwtUtilsProvider;
        Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;
        Provider<PostExecutionThread> providePostExecutionThreadProvider;
        Provider<Preference> providePreferenceProvider;
        Provider<Realm> provideRealmProvider;
        Provider<RefreshDataUseCase> provideRefreshDataUseCaseProvider;
        Provider<Retrofit> provideRetrofitProvider;
        Provider<ThreadExecutor> provideThreadExecutorProvider;
        Provider<Session> sessionProvider;
        Provider<StudentDataMapper> studentDataMapperProvider;
        Provider<TenantSettingUtils> tenantSettingUtilsProvider;
        Provider<UIThread> uIThreadProvider;
        Provider<VehiclesViewModel> vehiclesViewModelProvider;
        Provider<VerifyEmailUserCase> verifyEmailUserCaseProvider;
        Provider<VersionCheckingUseCase> versionCheckingUseCaseProvider;
        Provider<ViewModelFactory> viewModelFactoryProvider;
        Provider<WhereMyBusRepository> whereMyBusRepositoryProvider;
        Provider<WhereMyBusService> whereMyBusServiceProvider;
        Provider<WhereMyBusViewModel> whereMyBusViewModelProvider;
        Provider<WhereMyChildViewModel> whereMyChildViewModelProvider;
        private final ApplicationComponentImpl applicationComponentImpl = this;

        ApplicationComponentImpl(ApplicationModule module, ApiModule module1, BusFollowedApplicationModule module2,
                CommonModule module3) {
            // These run strictly in sequence. Later initialize steps may read provider fields
            // assigned by earlier ones, so splitting or reordering them has the same rule as the
            // lines inside each step.
            initialize(module, module1, module2, module3);
            initialize2(module, module1, module2, module3);
            initialize3(module, module1, module2, module3);
            initialize4(module, module1, module2, module3);
            initialize5(module, module1, module2, module3);
            initialize6(module, module1, module2, module3);
            initialize7(module, module1, module2, module3);
            initialize8(module, module1, module2, module3);
            initialize9(module, module1, module2, module3);
        }

        /**
         * A new AccountAuthenticator on every call. Its context, AuthenService, AppToken and
         * Preference are the cached component-wide instances.
         */
        AccountAuthenticator accountAuthenticator() {
            return new AccountAuthenticator(provideApplicationContextProvider.get(), authenServiceProvider.get(), appTokenProvider.get(), providePreferenceProvider.get());
        }

        /**
         * Builds the use case on the shared thread executor and post-execution thread, then
         * applies member injection. The same pattern is used for the other two school use cases
         * below.
         */
        GetSchoolsByGeometryUseCase getSchoolsByGeometryUseCase() {
            return injectGetSchoolsByGeometryUseCase(GetSchoolsByGeometryUseCase_Factory.newInstance(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
        }

        SearchSchoolByNameUseCase searchSchoolByNameUseCase() {
            return injectSearchSchoolByNameUseCase(SearchSchoolByNameUseCase_Factory.newInstance(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
        }

        GetSchoolsListUseCase getSchoolsListUseCase() {
            return injectGetSchoolsListUseCase(GetSchoolsListUseCase_Factory.newInstance(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
        }

        HomeCardAdapter homeCardAdapter() {
            return injectHomeCardAdapter(HomeCardAdapter_Factory.newInstance());
        }

        TransportationRequestAdapter transportationRequestAdapter() {
            return injectTransportationRequestAdapter(TransportationRequestAdapter_Factory.newInstance());
        }

        Analytics analytics() {
            return new Analytics(provideApplicationContextProvider.get());
        }

        ScanHistoryAdapter scanHistoryAdapter() {
            return injectScanHistoryAdapter(ScanHistoryAdapter_Factory.newInstance());
        }

        NotificationInboxGroupAdapter notificationInboxGroupAdapter() {
            return injectNotificationInboxGroupAdapter(NotificationInboxGroupAdapter_Factory.newInstance());
        }

        ExpandedSwipeHistoryAdapter expandedSwipeHistoryAdapter() {
            return injectExpandedSwipeHistoryAdapter(ExpandedSwipeHistoryAdapter_Factory.newInstance());
        }

        UpcomingTripAdapter upcomingTripAdapter() {
            return injectUpcomingTripAdapter(UpcomingTripAdapter_Factory.newInstance());
        }

        StudentListAdapter studentListAdapter() {
            return injectStudentListAdapter(StudentListAdapter_Factory.newInstance());
        }

        TodayTripsAdapter todayTripsAdapter() {
            return injectTodayTripsAdapter(TodayTripsAdapter_Factory.newInstance());
        }

        /**
         * Not cached: each call makes a new MultiLanguageHelper. They all share one
         * MultiLanguageCache and Preference.
         */
        MultiLanguageHelper multiLanguageHelper() {
            return new MultiLanguageHelper(provideApplicationContextProvider.get(), provideMultiLanguageCacheProvider.get(), providePreferenceProvider.get());
        }

        MessagingSubscriptionUseCase messagingSubscriptionUseCase() {
            return new MessagingSubscriptionUseCase(provideAuthenDataSourceProvider.get());
        }

        UnitAdapter unitAdapter() {
            return new UnitAdapter(provideMultiLanguageCacheProvider.get());
        }

        DistrictListAdapter districtListAdapter() {
            return injectDistrictListAdapter(DistrictListAdapter_Factory.newInstance());
        }

        VehicleListAdapter vehicleListAdapter() {
            // A new adapter per call. The Realm instance comes from provideRealmProvider and is
            // passed in as is.
            return injectVehicleListAdapter(VehicleListAdapter_Factory.newInstance(tenantSettingUtilsProvider.get(), provideRealmProvider.get()));
        }

        GeofenceAdapter geofenceAdapter() {
            // Gets its own MultiLanguageHelper from the method above. It is not shared with other
            // adapters.
            return new GeofenceAdapter(providePreferenceProvider.get(), multiLanguageHelper());
        }

        BusMapViewPagerAdapter busMapViewPagerAdapter() {
            // Like busNotificationsListAdapter, this calls multiLanguageHelper() again, so each
            // adapter holds a separate helper instance.
            return new BusMapViewPagerAdapter(multiLanguageHelper(), tenantSettingUtilsProvider.get(), provideRealmProvider.get());
        }

        BusNotificationsListAdapter busNotificationsListAdapter() {
            return new BusNotificationsListAdapter(multiLanguageHelper(), tenantSettingUtilsProvider.get(), provideRealmProvider.get());
        }

        /**
         * Order matters in this method. Each factory stores the provider fields it is handed at
         * the moment it is created, so a field must be assigned before any line that passes it on.
         * Moving a line above its dependencies passes null, and the failure only shows up later,
         * at get().
         */
        private void initialize(final ApplicationModule applicationModule, final ApiModule apiModuleParam, final BusFollowedApplicationModule busFollowedApplicationModuleParam, final CommonModule commonModuleParam) {
            this.applicationProvider = DoubleCheck.provider(ApplicationModule_ApplicationFactory.create(applicationModule));
            this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
            // Wrapped in DoubleCheck, so the component keeps one JobExecutor and one
            // ThreadExecutor. Every use case built below shares them.
            this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(applicationModule, jobExecutorProvider));
            this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
            this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(applicationModule, uIThreadProvider));
            this.providePreferenceProvider = DoubleCheck.provider(CommonModule_ProvidePreferenceFactory.create(commonModuleParam));
            // Session reads through the cached Preference, so Preference must be assigned on the
            // line above first.
            this.sessionProvider = DoubleCheck.provider(Session_Factory.create(providePreferenceProvider));
            this.provideDeviceProvider = DoubleCheck.provider(CommonModule_ProvideDeviceFactory.create(commonModuleParam));
            // Depends on Device and Preference, which are assigned just above. Navigator on the
            // next line depends on this provider, so the three lines must stay in this order.
            this.authenticatorProvider = DoubleCheck.provider(Authenticator_Factory.create(provideDeviceProvider, providePreferenceProvider));
            this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(authenticatorProvider));
            this.provideMultiLanguageCacheProvider = DoubleCheck.provider(CommonModule_ProvideMultiLanguageCacheFactory.create(commonModuleParam));
            // Context comes from BusFollowedApplicationModule, not from ApplicationModule. Both
            // are cached separately.
            this.provideApplicationContextProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideApplicationContextFactory.create(busFollowedApplicationModuleParam));
            this.provideAppTokenProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideAppTokenFactory.create(busFollowedApplicationModuleParam));
            this.provideGsonProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideGsonFactory.create(busFollowedApplicationModuleParam));
            this.provideRetrofitProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideRetrofitFactory.create(busFollowedApplicationModuleParam, provideAppTokenProvider, provideGsonProvider));
            this.authenServiceProvider = DoubleCheck.provider(AuthenService_Factory.create(provideRetrofitProvider));
            // This token depends only on the application context. It is the one handed to
            // AccountAuthenticator, not the one inside Retrofit.
            this.appTokenProvider = DoubleCheck.provider(AppToken_Factory.create(provideApplicationContextProvider));
            this.whereMyBusServiceProvider = DoubleCheck.provider(WhereMyBusService_Factory.create(provideRetrofitProvider));
            this.provideConnectivityProvider = DoubleCheck.provider(CommonModule_ProvideConnectivityProviderFactory.create(commonModuleParam, provideApplicationContextProvider));
            // This is the only provider here without DoubleCheck, so every get() builds a new
            // CommonRepository. Along the provideCommonDataSourceProvider path it is built just
            // once, because that provider caches the first result.
            this.commonRepositoryProvider = CommonRepository_Factory.create(provideDeviceProvider, providePreferenceProvider, whereMyBusServiceProvider, provideConnectivityProvider);
            // CommonDataSource is cached, so the CommonRepository created for it on first get() is
            // kept for the component's lifetime.
            this.provideCommonDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideCommonDataSourceFactory.create(busFollowedApplicationModuleParam, commonRepositoryProvider));
            this.provideRefreshDataUseCaseProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideRefreshDataUseCaseFactory.create(busFollowedApplicationModuleParam, provideCommonDataSourceProvider));
            this.notificationServiceProvider = DoubleCheck.provider(NotificationService_Factory.create(provideRetrofitProvider));
            this.studentDataMapperProvider = DoubleCheck.provider(StudentDataMapper_Factory.create());
            this.provideJwtUtilsProvider = DoubleCheck.provider(CommonModule_ProvideJwtUtilsFactory.create(commonModuleParam));
        }

    }
}
