package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideForgotPasswordDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideProfileDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideVehiclesDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetRegistrationCodeDetailsUserCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetRegistrationCodeDetailsUserCase_Factory;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.SubscribleCodeUserCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.SubscribleCodeUserCase_Factory;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.UnSubscribleCodeUserCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.UnSubscribleCodeUserCase_Factory;
import com.quabedex.parentportal.busfollowed.features.districts.viewmodel.DistrictViewModel;
import com.quabedex.parentportal.busfollowed.features.districts.viewmodel.DistrictViewModel_Factory;
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetFollowedVehiclesUseCase;
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetFollowedVehiclesUseCase_Factory;
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetSubscribedDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetSubscribedDistrictsUseCase_Factory;
import com.quabedex.parentportal.busfollowed.features.home.usecase.SyncSubscribedDistrictsToDatabaseUseCase;
import com.quabedex.parentportal.busfollowed.features.home.usecase.SyncSubscribedDistrictsToDatabaseUseCase_Factory;
import com.quabedex.parentportal.busfollowed.features.home.viewmodel.HomeCardViewModel;
import com.quabedex.parentportal.busfollowed.features.home.viewmodel.HomeCardViewModel_Factory;
import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase;
import com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel.WhereMyBusViewModel;
import com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel.WhereMyBusViewModel_Factory;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordDataSource;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordRepository;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordService;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordService_Factory;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordUserCase;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordUserCase_Factory;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel.ForgotPasswordViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileDataSource;
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileRepository;
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileService;
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileService_Factory;
import com.quabedex.parentportal.studenttrip.features.profile.usercase.ProfileUpdateUserUseCase;
import com.quabedex.parentportal.studenttrip.features.profile.usercase.ProfileUpdateUserUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.profile.viewmodel.ProfileViewModel;
import com.quabedex.parentportal.studenttrip.features.profile.viewmodel.ProfileViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource;
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesRepository;
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesService;
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesService_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component implementation that wires the view models, use cases,
 * repositories and data sources of the bus-followed and student-trip features.
 */
public final class DaggerApplicationComponent {

    /**
     * Holds one provider per binding. Providers wrapped in DoubleCheck return the same instance on
     * every get() for the life of this component; the others build a new object on each call.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        /**
         * These fields are not final because they are filled in step by step. A factory keeps the
         * provider object handed to it at creation and never rereads the field, so each field must
         * be set before any factory that takes it is created.
         */
        Provider<DistrictViewModel> districtViewModelProvider;
        Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;
        Provider<ForgotPasswordService> forgotPasswordServiceProvider;
        Provider<ForgotPasswordUserCase> forgotPasswordUserCaseProvider;
        Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider;
        Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;
        Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider;
        /**
         * Same simple name as the home-feature GetFollowedVehiclesUseCase above, but a different
         * class from the vehicles package. The two are fed by different data sources and must not
         * be swapped.
         */
        Provider<com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider2;
        Provider<GetProfileUseCase> getProfileUseCaseProvider;
        Provider<GetRegistrationCodeDetailsUserCase> getRegistrationCodeDetailsUserCaseProvider;
        Provider<GetSubscribedDistrictsUseCase> getSubscribedDistrictsUseCaseProvider;
        Provider<HomeCardViewModel> homeCardViewModelProvider;
        Provider<ProfileRepository> profileRepositoryProvider;
        Provider<ProfileService> profileServiceProvider;
        Provider<ProfileUpdateUserUseCase> profileUpdateUserUseCaseProvider;
        Provider<ProfileViewModel> profileViewModelProvider;
        Provider<AuthenDataSource> provideAuthenDataSourceProvider;
        Provider<ConnectivityProvider> provideConnectivityProvider;
        Provider<DistrictDataSource> provideDistrictDataSourceProvider;
        Provider<ForgotPasswordDataSource> provideForgotPasswordDataSourceProvider;
        Provider<Preference> providePreferenceProvider;
        Provider<ProfileDataSource> provideProfileDataSourceProvider;
        Provider<Retrofit> provideRetrofitProvider;
        Provider<VehiclesDataSource> provideVehiclesDataSourceProvider;
        Provider<SubscribleCodeUserCase> subscribleCodeUserCaseProvider;
        Provider<SyncSubscribedDistrictsToDatabaseUseCase> syncSubscribedDistrictsToDatabaseUseCaseProvider;
        Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider;
        Provider<UnSubscribleCodeUserCase> unSubscribleCodeUserCaseProvider;
        Provider<VehiclesRepository> vehiclesRepositoryProvider;
        Provider<VehiclesService> vehiclesServiceProvider;
        Provider<WhereMyBusViewModel> whereMyBusViewModelProvider;

        // Wires the where-my-bus, forgot-password, profile, district, home card and vehicle providers.
        @SuppressWarnings("unchecked")
        private void initialize3(
            final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam,
            final BusFollowedApplicationModule busFollowedApplicationModuleParam,
            final CommonModule commonModuleParam) {

            // The bus-status, districts, preference and connectivity providers must already be
            // assigned when this method runs, since the factory captures whatever provider object
            // it receives.
            whereMyBusViewModelProvider = WhereMyBusViewModel_Factory.create(getBusStatusUserCaseProvider,getDistrictsUseCaseProvider,providePreferenceProvider,provideConnectivityProvider);
            // Scoped: one ForgotPasswordService per component, built from the shared Retrofit on
            // first use.
            forgotPasswordServiceProvider = DoubleCheck.provider(ForgotPasswordService_Factory.create(provideRetrofitProvider));
            // Unscoped, but only reached through the scoped data source below. That data source
            // asks for a repository once, so a single repository ends up backing it.
            forgotPasswordRepositoryProvider = ForgotPasswordRepository_Factory.create(forgotPasswordServiceProvider,providePreferenceProvider,provideConnectivityProvider);
            // Must come after the repository provider assignment. The module method runs at most
            // once and its result is reused by every forgot-password use case.
            provideForgotPasswordDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideForgotPasswordDataSourceFactory.create(busFollowedApplicationModuleParam,forgotPasswordRepositoryProvider));
            // The use case and view model are unscoped. Each view model request builds a fresh use
            // case on top of the shared data sources.
            forgotPasswordUserCaseProvider = ForgotPasswordUserCase_Factory.create(provideForgotPasswordDataSourceProvider,provideAuthenDataSourceProvider,providePreferenceProvider);
            forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(forgotPasswordUserCaseProvider);
            // Same service, repository and data source chain as forgot password. Only the service
            // and the data source are single per component.
            profileServiceProvider = DoubleCheck.provider(ProfileService_Factory.create(provideRetrofitProvider));
            profileRepositoryProvider = ProfileRepository_Factory.create(provideConnectivityProvider,profileServiceProvider,providePreferenceProvider);
            provideProfileDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideProfileDataSourceFactory.create(busFollowedApplicationModuleParam,profileRepositoryProvider));
            profileUpdateUserUseCaseProvider = ProfileUpdateUserUseCase_Factory.create(provideProfileDataSourceProvider);
            profileViewModelProvider = ProfileViewModel_Factory.create(profileUpdateUserUseCaseProvider);
            // These district use cases and the home ones below all read the district data source,
            // which must be set before this method is called.
            getRegistrationCodeDetailsUserCaseProvider = GetRegistrationCodeDetailsUserCase_Factory.create(provideDistrictDataSourceProvider);
            subscribleCodeUserCaseProvider = SubscribleCodeUserCase_Factory.create(provideDistrictDataSourceProvider);
            unSubscribleCodeUserCaseProvider = UnSubscribleCodeUserCase_Factory.create(provideDistrictDataSourceProvider);
            // Shares getDistrictsUseCaseProvider with WhereMyBusViewModel. Each view model still
            // receives its own use case instance because that provider is unscoped.
            districtViewModelProvider = DistrictViewModel_Factory.create(getRegistrationCodeDetailsUserCaseProvider,subscribleCodeUserCaseProvider,unSubscribleCodeUserCaseProvider,getDistrictsUseCaseProvider);
            getSubscribedDistrictsUseCaseProvider = GetSubscribedDistrictsUseCase_Factory.create(provideDistrictDataSourceProvider);
            syncSubscribedDistrictsToDatabaseUseCaseProvider = SyncSubscribedDistrictsToDatabaseUseCase_Factory.create(provideDistrictDataSourceProvider);
            // Home-feature use case, built on the district data source rather than the vehicles
            // one.
            getFollowedVehiclesUseCaseProvider = GetFollowedVehiclesUseCase_Factory.create(provideDistrictDataSourceProvider);
            getProfileUseCaseProvider = GetProfileUseCase_Factory.create(provideAuthenDataSourceProvider);
            // Its four use-case providers are assigned just above. Each line here reads only
            // providers set earlier in this method or before it, so moving a line above its inputs
            // breaks the chain.
            homeCardViewModelProvider = HomeCardViewModel_Factory.create(getSubscribedDistrictsUseCaseProvider,syncSubscribedDistrictsToDatabaseUseCaseProvider,getFollowedVehiclesUseCaseProvider,getProfileUseCaseProvider,providePreferenceProvider);
            vehiclesServiceProvider = DoubleCheck.provider(VehiclesService_Factory.create(provideRetrofitProvider));
            vehiclesRepositoryProvider = VehiclesRepository_Factory.create(provideConnectivityProvider,vehiclesServiceProvider,providePreferenceProvider);
            // Scoped like the other data sources: one vehicles data source per component, shared
            // by both vehicle use cases below.
            provideVehiclesDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideVehiclesDataSourceFactory.create(busFollowedApplicationModuleParam,vehiclesRepositoryProvider));
            unFollowVehiclesUserCaseProvider = UnFollowVehiclesUserCase_Factory.create(provideVehiclesDataSourceProvider);
            // Vehicles-package use case on the vehicles data source, so it must stay below that
            // assignment.
            getFollowedVehiclesUseCaseProvider2 = com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase_Factory.create(provideVehiclesDataSourceProvider);
        }
    }
}
