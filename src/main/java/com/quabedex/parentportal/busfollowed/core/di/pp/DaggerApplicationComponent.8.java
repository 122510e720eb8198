package com.quabedex.parentportal.busfollowed.core.di.pp;

import android.content.Context;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule_ProvideAlertZoneDataSourceFactory;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.OperatorUtils;
import com.quabedex.parentportal.busfollowed.shared.OperatorUtils_Factory;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.SharedDataManager;
import com.quabedex.parentportal.studenttrip.SharedDataManager_Factory;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageUseCase;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneNetworkRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneRepository;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneRepository_Factory;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneService;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneService_Factory;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusListLocationUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusListLocationUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusLocationUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusLocationUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTotalInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTotalInboxUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.home.usecase.SaveAlertZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.SaveAlertZoneUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.selectstudent.viewmodel.SelectStudentListViewModel;
import com.quabedex.parentportal.studenttrip.features.selectstudent.viewmodel.SelectStudentListViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.DeleteAccountUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.DeleteAccountUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.LogOutSSOUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.LogOutSSOUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.MessagingUnSubscriptionUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.viewmodel.SettingViewModel;
import com.quabedex.parentportal.studenttrip.features.settings.viewmodel.SettingViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentTenantSettingsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.studentdetails.viewmodel.StudentDetailsViewModel;
import com.quabedex.parentportal.studenttrip.features.studentdetails.viewmodel.StudentDetailsViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddRideRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddRideRequestUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.CancelRideRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.CancelRideRequestUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.GetRideRequestDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.GetRideRequestDetailsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestCancelUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRideRequestListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.usecase.GetTenantNotificationSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.usecase.GetTenantNotificationSettingsUseCase_Factory;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.viewmodel.TransportationScheduleListViewModel;
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.viewmodel.TransportationScheduleListViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.viewmodel.TripNotificationSettingsViewModel;
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.viewmodel.TripNotificationSettingsViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.wheremybus.viewmodel.FullWhereMyBusViewModel;
import com.quabedex.parentportal.studenttrip.features.wheremybus.viewmodel.FullWhereMyBusViewModel_Factory;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Holds the component implementation that connects use cases, data sources and view models through
 * Dagger providers.
 */
public final class DaggerApplicationComponent {

  /**
   * Keeps one Provider per binding. The fields are non-final and package-private so they can be
   * filled in stages, and they stay null until assigned.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<AddRideRequestUseCase> addRideRequestUseCaseProvider;

    Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider;

    Provider<AlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider;

    Provider<AlertZoneRepository> alertZoneRepositoryProvider;

    Provider<AlertZoneService> alertZoneServiceProvider;

    Provider<AppToken> appTokenProvider;

    Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider;

    Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    Provider<FullWhereMyBusViewModel> fullWhereMyBusViewModelProvider;

    Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

    Provider<GetBusListLocationUseCase> getBusListLocationUseCaseProvider;

    Provider<GetBusLocationUseCase> getBusLocationUseCaseProvider;

    Provider<GetProfileUseCase> getProfileUseCaseProvider;

    Provider<GetRideRequestDetailsUseCase> getRideRequestDetailsUseCaseProvider;

    Provider<GetStudentDetailsUseCase> getStudentDetailsUseCaseProvider;

    Provider<GetStudentListUseCase> getStudentListUseCaseProvider;

    Provider<GetStudentTenantSettingsUseCase> getStudentTenantSettingsUseCaseProvider;

    Provider<GetTenantNotificationSettingsUseCase> getTenantNotificationSettingsUseCaseProvider;

    Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

    Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider;

    Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider;

    Provider<GetTransportationUseCase> getTransportationUseCaseProvider;

    Provider<LogOutSSOUseCase> logOutSSOUseCaseProvider;

    Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider;

    Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider;

    Provider<OperatorUtils> operatorUtilsProvider;

    Provider<AlertZoneDataSource> provideAlertZoneDataSourceProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<AuthenDataSource> provideAuthenDataSourceProvider;

    Provider<ConnectivityProvider> provideConnectivityProvider;

    Provider<Device> provideDeviceProvider;

    Provider<FileManager> provideFileManagerProvider;

    Provider<FullCommonDataSource> provideFullCommonDataSourceProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<StudentDataSource> provideStudentDataSourceProvider;

    Provider<TenantTimeZoneCache> provideTenantTimeZoneCacheProvider;

    Provider<TransportationDataSource> provideTransportationSourceProvider;

    Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider;

    Provider<SelectStudentListViewModel> selectStudentListViewModelProvider;

    Provider<SettingViewModel> settingViewModelProvider;

    Provider<SharedDataManager> sharedDataManagerProvider;

    Provider<StoreAvatarImageUseCase> storeAvatarImageUseCaseProvider;

    Provider<StudentDetailsViewModel> studentDetailsViewModelProvider;

    Provider<TenantListCache> tenantListCacheProvider;

    Provider<TransportationRequestCancelUseCase> transportationRequestCancelUseCaseProvider;

    Provider<TransportationRequestMapper> transportationRequestMapperProvider;

    Provider<TransportationRideRequestListUseCase> transportationRideRequestListUseCaseProvider;

    Provider<TransportationScheduleDetailsViewModel> transportationScheduleDetailsViewModelProvider;

    Provider<TransportationScheduleListViewModel> transportationScheduleListViewModelProvider;

    Provider<TripNotificationSettingsViewModel> tripNotificationSettingsViewModelProvider;

    /**
     * Builds the providers behind student details, alert zones, trip notifications, the schedule
     * list and details, the where-my-bus map, student selection and settings. Each create call
     * stores the value the provider field holds at that moment, so a field must be assigned before
     * any line that passes it. Moving a line above the assignment of a field it reads would hand
     * the factory a null provider. Fields read here but not assigned here, such as
     * provideTransportationSourceProvider, providePreferenceProvider and provideRetrofitProvider,
     * must already be set before this method runs.
     */
    private void initialize7(final ApplicationModule applicationModuleParam,
        final ApiModule apiModuleParam, final BusFollowedApplicationModule busFollowedApplicationModuleParam,
        final CommonModule commonModuleParam) {
      this.addRideRequestUseCaseProvider = AddRideRequestUseCase_Factory.create(provideTransportationSourceProvider, provideAuthenDataSourceProvider);
      this.getRideRequestDetailsUseCaseProvider = GetRideRequestDetailsUseCase_Factory.create(provideTransportationSourceProvider);
      this.cancelRideRequestUseCaseProvider = CancelRideRequestUseCase_Factory.create(provideTransportationSourceProvider, provideAuthenDataSourceProvider);
      this.getStudentTenantSettingsUseCaseProvider = GetStudentTenantSettingsUseCase_Factory.create(provideStudentDataSourceProvider);
      // Arguments are positional and follow the view model's constructor order. The ride request,
      // ride details, cancel and tenant settings providers are assigned just above for this
      // reason. The student details, avatar, ride request list, request cancel and transportation
      // request providers have to be set before this method.
      this.studentDetailsViewModelProvider = StudentDetailsViewModel_Factory.create(getStudentDetailsUseCaseProvider, storeAvatarImageUseCaseProvider, transportationRideRequestListUseCaseProvider, transportationRequestCancelUseCaseProvider, addRideRequestUseCaseProvider, getRideRequestDetailsUseCaseProvider, cancelRideRequestUseCaseProvider, getStudentTenantSettingsUseCaseProvider, addTransportationRequestUseCaseProvider, providePreferenceProvider);
      // DoubleCheck keeps the first instance it builds, so one AlertZoneService created from the
      // Retrofit provider is reused. The network repository and repository below are unscoped, so
      // each get() wraps that shared service in new objects.
      this.alertZoneServiceProvider = DoubleCheck.provider(AlertZoneService_Factory.create(provideRetrofitProvider));
      // The repository receives the scoped service provider rather than the raw factory, so it
      // goes through the cached AlertZoneService.
      this.alertZoneNetworkRepositoryProvider = AlertZoneNetworkRepository_Factory.create(providePreferenceProvider, alertZoneServiceProvider);
      this.alertZoneRepositoryProvider = AlertZoneRepository_Factory.create(provideConnectivityProvider, alertZoneNetworkRepositoryProvider);
      // This provider is scoped, so GetAlertZoneListUseCase and SaveAlertZoneUseCase both work
      // against one AlertZoneDataSource instance for the life of the component. It must be
      // assigned before both of those use case providers.
      this.provideAlertZoneDataSourceProvider = DoubleCheck.provider(BusFollowedApplicationModule_ProvideAlertZoneDataSourceFactory.create(busFollowedApplicationModuleParam, alertZoneRepositoryProvider));
      // Assigned before the schedule list, schedule details, trip notification and where-my-bus
      // view models, which all read this field.
      this.getAlertZoneListUseCaseProvider = GetAlertZoneListUseCase_Factory.create(provideAlertZoneDataSourceProvider);
      // One OperatorUtils per component, built from the app token and preference providers. Both
      // of those must already be set before this method.
      this.operatorUtilsProvider = DoubleCheck.provider(OperatorUtils_Factory.create(appTokenProvider, providePreferenceProvider));
      // View model providers here are unscoped: every get() builds a new view model and new use
      // case instances. Scoped dependencies such as OperatorUtils and the alert zone data source
      // are reused across them.
      this.tripNotificationSettingsViewModelProvider = TripNotificationSettingsViewModel_Factory.create(provideApplicationContextProvider, newGetStudentApprovedListUseCaseProvider, getTransportationMultiStudentUseCaseProvider, getAlertZoneListUseCaseProvider, transportationRequestMapperProvider, providePreferenceProvider, provideConnectivityProvider, operatorUtilsProvider);
      this.transportationScheduleListViewModelProvider = TransportationScheduleListViewModel_Factory.create(getTransportationUseCaseProvider, getAlertZoneListUseCaseProvider, transportationRequestMapperProvider, provideTenantTimeZoneCacheProvider, providePreferenceProvider, provideConnectivityProvider);
      // Must come before the schedule details view model, which takes both the list and the save
      // use cases.
      this.saveAlertZoneUseCaseProvider = SaveAlertZoneUseCase_Factory.create(provideAlertZoneDataSourceProvider);
      this.getTenantNotificationSettingsUseCaseProvider = GetTenantNotificationSettingsUseCase_Factory.create(provideFullCommonDataSourceProvider);
      this.transportationScheduleDetailsViewModelProvider = TransportationScheduleDetailsViewModel_Factory.create(getAlertZoneListUseCaseProvider, saveAlertZoneUseCaseProvider, getTransportationUseCaseProvider, getStudentListUseCaseProvider, transportationRequestMapperProvider, provideTenantTimeZoneCacheProvider, getTenantNotificationSettingsUseCaseProvider, providePreferenceProvider);
      // Must be assigned before fullWhereMyBusViewModelProvider, which reads it below.
      this.getBusLocationUseCaseProvider = GetBusLocationUseCase_Factory.create(provideFullCommonDataSourceProvider);
      // SharedDataManager is scoped and has no dependencies, so every FullWhereMyBusViewModel
      // built by this component receives the same instance. Data held there is shared across those
      // view models instead of starting fresh with each one.
      this.sharedDataManagerProvider = DoubleCheck.provider(SharedDataManager_Factory.create());
      this.fullWhereMyBusViewModelProvider = FullWhereMyBusViewModel_Factory.create(getAlertZoneListUseCaseProvider, getTransportationUseCaseProvider, getBusLocationUseCaseProvider, getStudentListUseCaseProvider, getTenantSettingsUseCaseProvider, transportationRequestMapperProvider, provideTenantTimeZoneCacheProvider, providePreferenceProvider, provideConnectivityProvider, sharedDataManagerProvider);
      this.selectStudentListViewModelProvider = SelectStudentListViewModel_Factory.create(provideApplicationContextProvider, newGetStudentApprovedListUseCaseProvider, getProfileUseCaseProvider, provideFileManagerProvider, providePreferenceProvider);
      // This line and the next must come before settingViewModelProvider, which receives both.
      this.logOutSSOUseCaseProvider = LogOutSSOUseCase_Factory.create(provideAuthenDataSourceProvider);
      this.deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(provideAuthenDataSourceProvider, providePreferenceProvider);
      this.settingViewModelProvider = SettingViewModel_Factory.create(messagingUnSubscriptionUseCaseProvider, logOutSSOUseCaseProvider, deleteAccountUseCaseProvider, provideDeviceProvider, tenantListCacheProvider, providePreferenceProvider, appTokenProvider);
      // Neither this provider nor the total inbox provider below is read inside this method. Their
      // position only matters for code that reads them after it.
      this.getBusListLocationUseCaseProvider = GetBusListLocationUseCase_Factory.create(provideFullCommonDataSourceProvider);
      this.getTotalInboxUseCaseProvider = GetTotalInboxUseCase_Factory.create(provideFullCommonDataSourceProvider);
    }
  }
}
