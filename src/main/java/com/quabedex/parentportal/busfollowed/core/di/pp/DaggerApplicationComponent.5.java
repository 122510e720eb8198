package com.quabedex.parentportal.busfollowed.core.di.pp;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideGeofenceDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideStudentDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideTransportationSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule_ProvideFileManagerFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule_ProvideRealmFactory;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.geofences.service.GeofenceDataSource;
import com.quabedex.parentportal.busfollowed.features.geofences.service.GeofenceRepository_Factory;
import com.quabedex.parentportal.busfollowed.features.geofences.usecase.InsertOrUpdateGeofenceUseCase;
import com.quabedex.parentportal.busfollowed.features.geofences.usecase.InsertOrUpdateGeofenceUseCase_Factory;
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel;
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel_Factory;
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.viewmodel.NotificationVehiclesSettingViewModel;
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.viewmodel.NotificationVehiclesSettingViewModel_Factory;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentNetworkRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentRepository;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentService;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentService_Factory;
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationRepository;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationService;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationService_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.ArchiveTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.ArchiveTransportationRequestUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestDetailsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListByStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListByStudentUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.UnarchiveTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.UnarchiveTransportationRequestUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationAddRequestViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationAddRequestViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.VehiclesUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.VehiclesUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel.VehiclesViewModel;
import com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel.VehiclesViewModel_Factory;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.realm.Realm;

import retrofit2.Retrofit;

/**
 * Generated application component. Wires the provider fields for the vehicle,
 * geofence, transportation and student features.
 */
public final class DaggerApplicationComponent {
  /**
   * Holds one provider per binding. Each factory keeps the provider references it was given at
   * create time, so a field must be assigned before any factory that takes it is built.
   * Reassigning a field later does not reach factories already made.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<Preference> providePreferenceProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<AuthenRepository> authenRepositoryProvider;

    Provider<StudentService> studentServiceProvider;
    Provider<TransportationService> transportationServiceProvider;

    Provider<VehiclesDataSource> provideVehiclesDataSourceProvider;

    Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider;

    Provider<ConnectivityProvider> provideConnectivityProvider;

    Provider<VehiclesUseCase> vehiclesUseCaseProvider;

    Provider<Realm> provideRealmProvider;

    Provider<VehiclesViewModel> vehiclesViewModelProvider;

    Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

    Provider<NotificationVehiclesSettingViewModel> notificationVehiclesSettingViewModelProvider;

    Provider<InsertOrUpdateGeofenceUseCase> insertOrUpdateGeofenceUseCaseProvider;

    Provider<GeofenceViewModel> geofenceViewModelProvider;

    Provider<FileManager> provideFileManagerProvider;

    Provider<TransportationRepository> transportationRepositoryProvider;

    Provider<TransportationDataSource> provideTransportationSourceProvider;

    Provider<TransportationRequestListUseCase> transportationRequestListUseCaseProvider;

    Provider<TransportationRequestListByStudentUseCase> transportationRequestListByStudentUseCaseProvider;

    Provider<StudentNetworkRepository> studentNetworkRepositoryProvider;

    Provider<StudentDataSource> provideStudentDataSourceProvider;

    Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider;

    Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider;

    Provider<UnarchiveTransportationRequestUseCase> unarchiveTransportationRequestUseCaseProvider;

    Provider<TransportationViewModel> transportationViewModelProvider;
    Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider;

    Provider<TransportationAddRequestViewModel> transportationAddRequestViewModelProvider;

    Provider<TransportationRequestDetailsUseCase> transportationRequestDetailsUseCaseProvider;

    Provider<StudentRepository> studentRepositoryProvider;

    Provider<com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider2;
    Provider<UnFollowVehiclesUserCase> unFollowVehiclesUserCaseProvider;

    Provider<GeofenceDataSource> provideGeofenceDataSourceProvider;

    /**
     * Builds the vehicle, geofence, transportation and student providers in dependency order. The
     * preference, Retrofit, authentication, connectivity, vehicles data source, districts,
     * followed-vehicles and unfollow providers are read here but not assigned here. They must
     * already be non-null when this runs, or the factories below keep a null provider.
     */
    private void initialize4(final ApplicationModule applicationModuleParam,
        final ApiModule apiModuleParam, final BusFollowedApplicationModule busFollowedModuleParam,
        final CommonModule commonModuleParam) {
      // Unscoped, as are the other plain factory calls below. Each get() builds a new use case
      // over the shared vehicles data source provider.
      this.followVehiclesUserCaseProvider = FollowVehiclesUserCase_Factory.create(provideVehiclesDataSourceProvider);

      this.vehiclesUseCaseProvider = VehiclesUseCase_Factory.create(provideVehiclesDataSourceProvider);

      // DoubleCheck caches the first Realm it obtains, so every consumer of this component gets
      // that same instance. It must be assigned before the vehicles view model factory on the next
      // assignment is created.
      this.provideRealmProvider = DoubleCheck.provider(CommonModule_ProvideRealmFactory.create(commonModuleParam));

      // Argument order follows the view model factory's parameter list. Both vehicle use case
      // providers above must be assigned before this line.
      this.vehiclesViewModelProvider = VehiclesViewModel_Factory.create(unFollowVehiclesUserCaseProvider, getFollowedVehiclesUseCaseProvider2, followVehiclesUserCaseProvider, vehiclesUseCaseProvider, provideRealmProvider);

      // The view model is unscoped, so each request yields a new view model over the districts use
      // case.
      this.notificationVehiclesSettingViewModelProvider = NotificationVehiclesSettingViewModel_Factory.create(getDistrictsUseCaseProvider);

      // The geofence repository factory takes no dependencies. The DoubleCheck wrapper makes the
      // geofence data source a single instance per component.
      this.provideGeofenceDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideGeofenceDataSourceFactory.create(busFollowedModuleParam, GeofenceRepository_Factory.create()));

      this.insertOrUpdateGeofenceUseCaseProvider = InsertOrUpdateGeofenceUseCase_Factory.create(provideGeofenceDataSourceProvider);

      this.geofenceViewModelProvider = GeofenceViewModel_Factory.create(insertOrUpdateGeofenceUseCaseProvider);

      // The service is cached once per component. It must come before the transportation
      // repository that captures it.
      this.transportationServiceProvider = DoubleCheck.provider(TransportationService_Factory.create(provideRetrofitProvider));

      // Unscoped. Only one repository is ever requested, because the only consumer shown is the
      // cached data source on the next assignment.
      this.transportationRepositoryProvider = TransportationRepository_Factory.create(provideConnectivityProvider, transportationServiceProvider, providePreferenceProvider);

      // All six transportation use cases below share this one cached data source. It must be
      // assigned before any of them.
      this.provideTransportationSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideTransportationSourceFactory.create(busFollowedModuleParam, transportationRepositoryProvider));

      this.transportationRequestListUseCaseProvider = TransportationRequestListUseCase_Factory.create(provideTransportationSourceProvider);

      this.transportationRequestListByStudentUseCaseProvider = TransportationRequestListByStudentUseCase_Factory.create(provideTransportationSourceProvider);

      // The student chain is built in order: service, then network repository, then repository,
      // then the cached data source. Each step captures the provider from the step before.
      this.studentServiceProvider = DoubleCheck.provider(StudentService_Factory.create(provideRetrofitProvider));

      this.studentNetworkRepositoryProvider = StudentNetworkRepository_Factory.create(providePreferenceProvider, studentServiceProvider);

      this.studentRepositoryProvider = StudentRepository_Factory.create(provideConnectivityProvider, studentNetworkRepositoryProvider);

      // Caches the student data source. The unscoped repository under it is therefore requested
      // only once through this path.
      this.provideStudentDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideStudentDataSourceFactory.create(busFollowedModuleParam, studentRepositoryProvider));

      // Must be assigned before the approved-student use case on the next assignment, which
      // captures it.
      this.provideFileManagerProvider = DoubleCheck.provider(CommonModule_ProvideFileManagerFactory.create(commonModuleParam));

      // Argument order must match the use case factory: student source, authentication,
      // preference, file manager.
      this.newGetStudentApprovedListUseCaseProvider = NewGetStudentApprovedListUseCase_Factory.create(provideStudentDataSourceProvider, authenRepositoryProvider, providePreferenceProvider, provideFileManagerProvider);

      this.archiveTransportationRequestUseCaseProvider = ArchiveTransportationRequestUseCase_Factory.create(provideTransportationSourceProvider);

      this.unarchiveTransportationRequestUseCaseProvider = UnarchiveTransportationRequestUseCase_Factory.create(provideTransportationSourceProvider);

      // Needs all five transportation and student use case providers above. Each view model
      // request gets new use case instances over the shared cached sources.
      this.transportationViewModelProvider = TransportationViewModel_Factory.create(transportationRequestListUseCaseProvider, transportationRequestListByStudentUseCaseProvider, newGetStudentApprovedListUseCaseProvider, archiveTransportationRequestUseCaseProvider, unarchiveTransportationRequestUseCaseProvider);

      this.addTransportationRequestUseCaseProvider = AddTransportationRequestUseCase_Factory.create(provideTransportationSourceProvider);

      this.transportationAddRequestViewModelProvider = TransportationAddRequestViewModel_Factory.create(addTransportationRequestUseCaseProvider);

      // This provider is built last. It depends only on the transportation data source, so it can
      // sit anywhere after that source is assigned.
      this.transportationRequestDetailsUseCaseProvider = TransportationRequestDetailsUseCase_Factory.create(provideTransportationSourceProvider);
    }

  }
}
