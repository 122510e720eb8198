package com.quabedex.parentportal.busfollowed.core.di.pp;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideDistrictsDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideFullCommonDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideFullCommonRepositoryFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule_ProvideTenantTimeZoneCacheFactory;
import com.quabedex.parentportal.busfollowed.features.districts.service.RegistrationCodeService;
import com.quabedex.parentportal.busfollowed.features.districts.service.RegistrationCodeService_Factory;
import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.AddStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.AddStudentUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantFromAccessCodeUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantFromAccessCodeUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.TurnOnTripAlertZoneDefaultUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.TurnOnTripAlertZoneDefaultUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.addstudent.viewmodel.AddStudentViewModel;
import com.quabedex.parentportal.studenttrip.features.addstudent.viewmodel.AddStudentViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource;
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsRepository;
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache_Factory;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonNetworkRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonRepository;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonService;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonService_Factory;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantTimeZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantTimeZoneUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.scanhistory.usecase.GetScanHistoryUseCase;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentDetailsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;
import com.quabedex.parentportal.studenttrip.features.students.usecase.DeleteStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.DeleteStudentUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.students.viewmodel.StudentListViewModel;
import com.quabedex.parentportal.studenttrip.features.students.viewmodel.StudentListViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRideRequestListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRideRequestListUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.viewmodel.WhereMyChildViewModel;
import com.quabedex.parentportal.studenttrip.features.wheremychild.viewmodel.WhereMyChildViewModel_Factory;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Only holds the component implementation below; it keeps no state of its own.
 */
public final class DaggerApplicationComponent {

  /**
   * Each dependency is held as a Provider field. Fields wrapped in DoubleCheck.provider hand out
   * one shared instance for the life of this component. The unwrapped ones build a new object on
   * every get().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<ConnectivityProvider> provideConnectivityProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<AuthenRepository> authenRepositoryProvider;

    Provider<FileManager> provideFileManagerProvider;

    Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<FullCommonService> fullCommonServiceProvider;

    Provider<TransportationDataSource> provideTransportationSourceProvider;

    Provider<FullCommonNetworkRepository> fullCommonNetworkRepositoryProvider;

    Provider<FullCommonRepository> provideFullCommonRepositoryProvider;

    Provider<FullCommonDataSource> provideFullCommonDataSourceProvider;

    Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider;

    Provider<GetTransportationUseCase> getTransportationUseCaseProvider;

    Provider<TransportationRequestMapper> transportationRequestMapperProvider;

    Provider<TenantTimeZoneCache> provideTenantTimeZoneCacheProvider;

    Provider<WhereMyChildViewModel> whereMyChildViewModelProvider;

    Provider<StudentDataSource> provideStudentDataSourceProvider;

    Provider<GetStudentListUseCase> getStudentListUseCaseProvider;

    Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider;

    Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider;

    /**
     * Written fully qualified because the imported RegistrationCodeService is a different class
     * from the busfollowed package. This field holds the studenttrip one, hence the 2 suffix.
     */
    Provider<com.quabedex.parentportal.studenttrip.features.districts.service.RegistrationCodeService> registrationCodeServiceProvider2;

    Provider<DistrictsRepository> districtsRepositoryProvider;

    Provider<DistrictsDataSource> provideDistrictsDataSourceProvider;

    Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;

    Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

    Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider;

    Provider<TenantListCache> tenantListCacheProvider;

    Provider<StudentListViewModel> studentListViewModelProvider;

    Provider<AddStudentUseCase> addStudentUseCaseProvider;

    Provider<TurnOnTripAlertZoneDefaultUseCase> turnOnTripAlertZoneDefaultUseCaseProvider;

    Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider;

    /**
     * This is the addstudent GetTenantSettingsUseCase, a separate class from the home one in
     * getTenantSettingsUseCaseProvider. It reads from the student data source, not the full common
     * one.
     */
    Provider<com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider2;

    Provider<GetTenantFromAccessCodeUseCase> getTenantFromAccessCodeUseCaseProvider;

    Provider<AddStudentViewModel> addStudentViewModelProvider;

    Provider<GetStudentDetailsUseCase> getStudentDetailsUseCaseProvider;

    Provider<TransportationRideRequestListUseCase> transportationRideRequestListUseCaseProvider;

    /**
     * Each create() call stores the Provider references it is given at that moment. Every field
     * passed in must therefore already be assigned, either earlier in this method or before it
     * runs. These fields are read here but not set here: scan history, bus status, transportation
     * use case, mapper, preference, connectivity, authen, file manager, Retrofit, and the student
     * and transportation data sources. All of them must be non-null on entry.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final ApplicationModule applicationModuleParam,
        final ApiModule apiModuleParam, final BusFollowedApplicationModule busFollowedApplicationModuleParam,
        final CommonModule commonModuleParam) {
      this.provideTenantTimeZoneCacheProvider = DoubleCheck.provider(CommonModule_ProvideTenantTimeZoneCacheFactory.create(commonModuleParam));
      // Not scoped, so each get() builds a fresh view model around the injected use cases.
      this.whereMyChildViewModelProvider = WhereMyChildViewModel_Factory.create(getScanHistoryUseCaseProvider, getBusStatusUserCaseProvider, getTransportationUseCaseProvider, transportationRequestMapperProvider, provideTenantTimeZoneCacheProvider, providePreferenceProvider, provideConnectivityProvider);
      this.getStudentListUseCaseProvider = GetStudentListUseCase_Factory.create(provideStudentDataSourceProvider, authenRepositoryProvider, providePreferenceProvider, provideFileManagerProvider);
      this.deleteStudentUseCaseProvider = DeleteStudentUseCase_Factory.create(authenRepositoryProvider, provideStudentDataSourceProvider);
      this.getTransportationMultiStudentUseCaseProvider = GetTransportationMultiStudentUseCase_Factory.create(provideStudentDataSourceProvider);
      this.fullCommonServiceProvider = DoubleCheck.provider(FullCommonService_Factory.create(provideRetrofitProvider));
      // Not scoped itself. In this method it is only handed to the scoped repository on 155, so
      // that repository holds the one network repository it was built with.
      this.fullCommonNetworkRepositoryProvider = FullCommonNetworkRepository_Factory.create(fullCommonServiceProvider, providePreferenceProvider);
      this.provideFullCommonRepositoryProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideFullCommonRepositoryFactory.create(busFollowedApplicationModuleParam, provideConnectivityProvider, fullCommonNetworkRepositoryProvider));
      this.provideFullCommonDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideFullCommonDataSourceFactory.create(busFollowedApplicationModuleParam, provideFullCommonRepositoryProvider));
      // Scoped so that the application config use case and the student list view model work on the
      // same tenant list.
      this.tenantListCacheProvider = DoubleCheck.provider(TenantListCache_Factory.create());
      // Shares the Retrofit provider with the full common service. It must be set before the
      // districts repository on 159 takes it.
      this.registrationCodeServiceProvider2 = DoubleCheck.provider(com.quabedex.parentportal.studenttrip.features.districts.service.RegistrationCodeService_Factory.create(provideRetrofitProvider));
      this.districtsRepositoryProvider = DistrictsRepository_Factory.create(registrationCodeServiceProvider2, providePreferenceProvider, provideConnectivityProvider);
      this.provideDistrictsDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideDistrictsDataSourceFactory.create(busFollowedApplicationModuleParam, this.districtsRepositoryProvider));
      this.getApplicationConfigUseCaseProvider = GetApplicationConfigUseCase_Factory.create(provideFullCommonDataSourceProvider, tenantListCacheProvider, authenRepositoryProvider, providePreferenceProvider, provideStudentDataSourceProvider, provideDistrictsDataSourceProvider);
      this.getTenantSettingsUseCaseProvider = GetTenantSettingsUseCase_Factory.create(provideFullCommonDataSourceProvider);
      this.getTenantTimeZoneUseCaseProvider = GetTenantTimeZoneUseCase_Factory.create(provideFullCommonDataSourceProvider);
      // Takes ten providers. Each must be assigned above or on entry, or the factory keeps a null
      // reference that only fails when the view model is requested.
      this.studentListViewModelProvider = StudentListViewModel_Factory.create(getStudentListUseCaseProvider, deleteStudentUseCaseProvider, getTransportationMultiStudentUseCaseProvider, getApplicationConfigUseCaseProvider, getTenantSettingsUseCaseProvider, getTenantTimeZoneUseCaseProvider, provideTenantTimeZoneCacheProvider, tenantListCacheProvider, provideFileManagerProvider, providePreferenceProvider);
      this.addStudentUseCaseProvider = AddStudentUseCase_Factory.create(provideStudentDataSourceProvider);
      this.turnOnTripAlertZoneDefaultUseCaseProvider = TurnOnTripAlertZoneDefaultUseCase_Factory.create(provideStudentDataSourceProvider);
      this.storeAvatarImageUseCaseProvider = StoreAvatarImageUseCase_Factory.create(provideFileManagerProvider);
      // Uses the addstudent GetTenantSettingsUseCase_Factory, named in full to keep it apart from
      // the home factory used on 162.
      this.getTenantSettingsUseCaseProvider2 = com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantSettingsUseCase_Factory.create(provideStudentDataSourceProvider);
      this.getTenantFromAccessCodeUseCaseProvider = GetTenantFromAccessCodeUseCase_Factory.create(provideStudentDataSourceProvider);
      this.addStudentViewModelProvider = AddStudentViewModel_Factory.create(addStudentUseCaseProvider, turnOnTripAlertZoneDefaultUseCaseProvider, storeAvatarImageUseCaseProvider, getTenantSettingsUseCaseProvider2, getTenantFromAccessCodeUseCaseProvider, providePreferenceProvider);
      this.getStudentDetailsUseCaseProvider = GetStudentDetailsUseCase_Factory.create(provideStudentDataSourceProvider);
      // provideTransportationSourceProvider is not set in this method, so it must already be
      // assigned when this runs.
      this.transportationRideRequestListUseCaseProvider = TransportationRideRequestListUseCase_Factory.create(provideTransportationSourceProvider);
    }
  }
}
