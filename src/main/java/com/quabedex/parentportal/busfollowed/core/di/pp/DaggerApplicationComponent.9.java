package com.quabedex.parentportal.busfollowed.core.di.pp;

import android.content.Context;
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper_Factory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideAccountSettingDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideMultiLanguagesDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.shared.OperatorUtils;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils_Factory;
import com.quabedex.parentportal.studenttrip.SharedDataManager;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase;
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource;
import com.quabedex.parentportal.studenttrip.features.districts.usecase.SubscribeCodeUserCase;
import com.quabedex.parentportal.studenttrip.features.districts.usecase.SubscribeCodeUserCase_Factory;
import com.quabedex.parentportal.studenttrip.features.districts.usecase.UnSubscribeCodeUserCase;
import com.quabedex.parentportal.studenttrip.features.districts.usecase.UnSubscribeCodeUserCase_Factory;
import com.quabedex.parentportal.studenttrip.features.districts.viewmodel.DistrictsViewModel;
import com.quabedex.parentportal.studenttrip.features.districts.viewmodel.DistrictsViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.externalprovider.usecase.GetExternalProviderUseCase;
import com.quabedex.parentportal.studenttrip.features.externalprovider.usecase.GetExternalProviderUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.externalprovider.viewmodel.ExternalProviderViewModel;
import com.quabedex.parentportal.studenttrip.features.externalprovider.viewmodel.ExternalProviderViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusListLocationUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantTimeZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTotalInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.GetEnvConfigCase;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.HomePageViewModel;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.HomePageViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.MainViewModel;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.MainViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;
import com.quabedex.parentportal.studenttrip.features.measurement.viewmodel.MeasurementViewModel;
import com.quabedex.parentportal.studenttrip.features.measurement.viewmodel.MeasurementViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource;
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesRepository;
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesService;
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesService_Factory;
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.DownloadMultiLanguagesUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.DownloadMultiLanguagesUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.GetMultiLanguagesUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.GetMultiLanguagesUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.multilanguages.viewmodel.MultiLanguagesViewModel;
import com.quabedex.parentportal.studenttrip.features.multilanguages.viewmodel.MultiLanguagesViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsRepository;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsService;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsService_Factory;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.UpdateAccountSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.UpdateAccountSettingsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.CancelRideRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.RideRegistrationViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.RideRegistrationViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationConfirmAddressViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationConfirmAddressViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoNetworkRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoService;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoService_Factory;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.realm.Realm;

import retrofit2.Retrofit;

/**
 * Entry type for the application object graph. The binding fields and their wiring are held by the
 * nested implementation.
 */
public final class DaggerApplicationComponent {

    /**
     * Holds one Provider per binding. Providers wrapped in DoubleCheck build one instance on first
     * get() and return it for the life of this component. Unwrapped providers build a new object
     * on every get().
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        /**
         * Each field is assigned once during initialization and then read by factories created
         * after it. A factory built from a field that is not yet assigned keeps null, and the
         * failure only appears when get() is first called.
         */
        Provider<Preference> providePreferenceProvider;
        Provider<MultiLanguagesService> multiLanguagesServiceProvider;
        Provider<MultiLanguagesRepository> multiLanguagesRepositoryProvider;
        Provider<MultiLanguagesDataSource> provideMultiLanguagesDataSourceProvider;
        Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider;
        Provider<TenantSettingUtils> tenantSettingUtilsProvider;
        Provider<MultiLanguageHelper> multiLanguageHelperProvider;
        Provider<MainViewModel> mainViewModelProvider;
        Provider<GetMultiLanguagesUseCase> getMultiLanguagesUseCaseProvider;
        Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;
        Provider<MultiLanguagesViewModel> multiLanguagesViewModelProvider;
        Provider<TransportationConfirmAddressViewModel>
                transportationConfirmAddressViewModelProvider;
        Provider<GetExternalProviderUseCase> getExternalProviderUseCaseProvider;
        Provider<ExternalProviderViewModel> externalProviderViewModelProvider;
        Provider<MeasurementViewModel> measurementViewModelProvider;
        Provider<RideRegistrationViewModel> rideRegistrationViewModelProvider;
        Provider<SubscribeCodeUserCase> subscribeCodeUserCaseProvider;
        Provider<UnSubscribeCodeUserCase> unSubscribeCodeUserCaseProvider;
        Provider<com.quabedex.parentportal.studenttrip.features.districts.usecase.GetDistrictsUseCase> getDistrictsUseCaseProvider2;
        Provider<DistrictsViewModel> districtsViewModelProvider;
        Provider<VehicleInfoService> vehicleInfoServiceProvider;
        Provider<VehicleInfoNetworkRepository> vehicleInfoNetworkRepositoryProvider;
        Provider<AccountSettingsService> accountSettingsServiceProvider;
        Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;
        Provider<AccountSettingsDataSource> provideAccountSettingDataSourceProvider;
        Provider<HomePageViewModel> homePageViewModelProvider;
        Provider<AuthenRepository> authenRepositoryProvider;
        Provider<AuthenDataSource> provideAuthenDataSourceProvider;
        Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;
        Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider;
        Provider<TenantTimeZoneCache> provideTenantTimeZoneCacheProvider;
        Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider;
        Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider;
        Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;
        Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider;
        Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider;
        Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider;
        Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;
        Provider<GetBusListLocationUseCase> getBusListLocationUseCaseProvider;
        Provider<TransportationRequestMapper> transportationRequestMapperProvider;
        Provider<ConnectivityProvider> provideConnectivityProvider;
        Provider<Context> provideApplicationContextProvider;
        Provider<OperatorUtils> operatorUtilsProvider;
        Provider<GetEnvConfigCase> getEnvConfigCaseProvider;
        Provider<GetProfileUseCase> getProfileUseCaseProvider;
        Provider<VersionCheckingUseCase> versionCheckingUseCaseProvider;
        Provider<Realm> provideRealmProvider;
        Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;
        Provider<SharedDataManager> sharedDataManagerProvider;
        Provider<DistrictsDataSource> provideDistrictsDataSourceProvider;
        Provider<Retrofit> provideRetrofitProvider;

        // Factories capture the providers passed to them, so assignment order matters.
        private void initialize8(final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam, final BusFollowedApplicationModule busFollowedApplicationModuleParam, final CommonModule commonModuleParam) {
            // This comes first because HomePageViewModel and DistrictsViewModel below both capture
            // it. Moving it after either one would leave that factory holding null. Being scoped,
            // both view models receive the same TenantSettingUtils instance.
            this.tenantSettingUtilsProvider = DoubleCheck.provider(TenantSettingUtils_Factory.create());
            // Unscoped, so every get() builds a new HomePageViewModel, while the scoped
            // dependencies it receives stay shared. Apart from tenantSettingUtilsProvider, all
            // thirteen providers it captures must be assigned before this method runs.
            this.homePageViewModelProvider = HomePageViewModel_Factory.create(newGetStudentApprovedListUseCaseProvider,
                    getTransportationMultiStudentUseCaseProvider,
                    getAlertZoneListUseCaseProvider,
                    getBusListLocationUseCaseProvider, getTenantTimeZoneUseCaseProvider,
                    provideTenantTimeZoneCacheProvider, getTotalInboxUseCaseProvider,
                    getTenantSettingsUseCaseProvider, providePreferenceProvider,
                    transportationRequestMapperProvider, tenantSettingUtilsProvider,
                    provideConnectivityProvider, operatorUtilsProvider);
            // One service per component, built from the Retrofit provider on first use. The same
            // Retrofit provider also backs the multi-language and vehicle info services, so it
            // must be assigned before this method runs.
            this.accountSettingsServiceProvider = DoubleCheck.provider(AccountSettingsService_Factory.create(provideRetrofitProvider));
            // Unscoped repository. It must follow the line above because it captures
            // accountSettingsServiceProvider.
            this.accountSettingsRepositoryProvider = AccountSettingsRepository_Factory.create(provideConnectivityProvider, providePreferenceProvider, accountSettingsServiceProvider);
            // Scoping the data source means it fetches the repository once, on its own first
            // get(), and keeps that instance. Code that calls accountSettingsRepositoryProvider
            // directly still gets a new repository each time.
            this.provideAccountSettingDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideAccountSettingDataSourceFactory.create(busFollowedApplicationModuleParam, accountSettingsRepositoryProvider));
            // Same chain as account settings: a scoped service, then an unscoped repository, then
            // a scoped data source. Each step captures the one before it, so the three assignments
            // must stay in this order.
            this.multiLanguagesServiceProvider =
                    DoubleCheck.provider(
                            MultiLanguagesService_Factory.create(
                                    provideRetrofitProvider
                                            )
                    );
            this.multiLanguagesRepositoryProvider =
                    MultiLanguagesRepository_Factory.create(
                            providePreferenceProvider,
                            multiLanguagesServiceProvider,
                            provideConnectivityProvider);
            // Shares busFollowedApplicationModuleParam with the account settings data source, so
            // both provides methods run on the same module instance.
            this.provideMultiLanguagesDataSourceProvider =
                    DoubleCheck.provider(
                            BusFollowedApplicationModule_ProvideMultiLanguagesDataSourceFactory
                                    .create(
                                            busFollowedApplicationModuleParam, multiLanguagesRepositoryProvider));
            // Needs both scoped data sources above to be assigned already. The use case itself is
            // unscoped, so each MainViewModel gets its own instance over the same two data
            // sources.
            this.downloadMultiLanguagesUseCaseProvider =
                    DownloadMultiLanguagesUseCase_Factory.create(
                            provideAccountSettingDataSourceProvider,
                            provideMultiLanguagesDataSourceProvider
                    );
            // The context, cache and preference providers it captures must be assigned before this
            // method runs. A new helper is built on every get().
            this.multiLanguageHelperProvider =
                    MultiLanguageHelper_Factory.create(
                            provideApplicationContextProvider,
                            provideMultiLanguageCacheProvider,
                            providePreferenceProvider
                    );
            // Must come after downloadMultiLanguagesUseCaseProvider and
            // multiLanguageHelperProvider, which are set just above. The other eight providers are
            // captured with whatever value they hold when this method runs.
            this.mainViewModelProvider =
                    MainViewModel_Factory.create(
                            getEnvConfigCaseProvider,
                            getProfileUseCaseProvider,
                            versionCheckingUseCaseProvider,
                            getApplicationConfigUseCaseProvider,
                            downloadMultiLanguagesUseCaseProvider,
                            providePreferenceProvider,
                            provideRealmProvider,
                            provideMultiLanguageCacheProvider,
                            multiLanguageHelperProvider,
                            sharedDataManagerProvider
                    );
            // Reads through the same scoped multi-language data source as the download use case,
            // so both work against one repository instance.
            this.getMultiLanguagesUseCaseProvider =
                    GetMultiLanguagesUseCase_Factory.create(provideMultiLanguagesDataSourceProvider);
            // Assigned before MultiLanguagesViewModel and MeasurementViewModel, which both capture
            // it.
            this.updateAccountSettingsUseCaseProvider =
                    UpdateAccountSettingsUseCase_Factory.create(
                            provideAccountSettingDataSourceProvider);
            this.multiLanguagesViewModelProvider =
                    MultiLanguagesViewModel_Factory.create(
                            getMultiLanguagesUseCaseProvider,
                            updateAccountSettingsUseCaseProvider,
                            providePreferenceProvider
                    );
            // Both captured use case providers must be assigned before this method runs. Nothing
            // here orders them.
            this.transportationConfirmAddressViewModelProvider =
                    TransportationConfirmAddressViewModel_Factory.create(
                            addTransportationRequestUseCaseProvider,
                            getTransportationMultiStudentUseCaseProvider);
            // The authen data source and repository providers must already be assigned, or this
            // use case captures null.
            this.getExternalProviderUseCaseProvider =
                    GetExternalProviderUseCase_Factory.create(
                            provideAuthenDataSourceProvider,
                            authenRepositoryProvider
                    );
            // Must follow getExternalProviderUseCaseProvider, assigned just above.
            this.externalProviderViewModelProvider =
                    ExternalProviderViewModel_Factory.create(getExternalProviderUseCaseProvider, providePreferenceProvider);
            this.measurementViewModelProvider =
                    MeasurementViewModel_Factory.create(updateAccountSettingsUseCaseProvider,
                            providePreferenceProvider
                    );
            // cancelRideRequestUseCaseProvider must be assigned before this method runs.
            this.rideRegistrationViewModelProvider =
                    RideRegistrationViewModel_Factory.create(cancelRideRequestUseCaseProvider);
            // All three district use cases share one DistrictsDataSource provider, and all three
            // must be assigned before districtsViewModelProvider.
            this.subscribeCodeUserCaseProvider = SubscribeCodeUserCase_Factory.create(provideDistrictsDataSourceProvider);
            this.unSubscribeCodeUserCaseProvider = UnSubscribeCodeUserCase_Factory.create(provideDistrictsDataSourceProvider);
            this.getDistrictsUseCaseProvider2 = com.quabedex.parentportal.studenttrip.features.districts.usecase.GetDistrictsUseCase_Factory.create(provideDistrictsDataSourceProvider);
            // Reuses tenantSettingUtilsProvider from the first line, so this view model sees the
            // same instance as HomePageViewModel.
            this.districtsViewModelProvider = DistrictsViewModel_Factory.create(
                    subscribeCodeUserCaseProvider, unSubscribeCodeUserCaseProvider,
                    getDistrictsUseCaseProvider2, getTenantSettingsUseCaseProvider,
                    getApplicationConfigUseCaseProvider, tenantSettingUtilsProvider, providePreferenceProvider);
            // The service is scoped and the repository is unscoped. The repository captures the
            // service, so it must stay after this line.
            this.vehicleInfoServiceProvider = DoubleCheck.provider(VehicleInfoService_Factory.create(provideRetrofitProvider));
            this.vehicleInfoNetworkRepositoryProvider = VehicleInfoNetworkRepository_Factory.create(providePreferenceProvider, vehicleInfoServiceProvider);
        }
    }
}
