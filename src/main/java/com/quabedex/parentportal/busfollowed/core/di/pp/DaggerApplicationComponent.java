package com.quabedex.parentportal.busfollowed.core.di.pp;

import android.app.Application;
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictRepository;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetRegistrationCodeDetailsUserCase;
import com.quabedex.parentportal.busfollowed.features.districts.viewmodel.DistrictViewModel;
import com.quabedex.parentportal.busfollowed.features.geofences.usecase.InsertOrUpdateGeofenceUseCase;
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel;
import com.quabedex.parentportal.busfollowed.features.home.service.CommonRepository;
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetFollowedVehiclesUseCase;
import com.quabedex.parentportal.busfollowed.features.home.usecase.GetSubscribedDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.home.viewmodel.HomeCardViewModel;
import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Authenticator;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.AddStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantFromAccessCodeUseCase;
import com.quabedex.parentportal.studenttrip.features.addstudent.viewmodel.AddStudentViewModel;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsRepository;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsService;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.usecase.EnableNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.viewmodel.BusNotificationsSettingsViewModel;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.viewmodel.CheckingViewModel;
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsRepository;
import com.quabedex.parentportal.studenttrip.features.districts.viewmodel.DistrictsViewModel;
import com.quabedex.parentportal.studenttrip.features.externalprovider.usecase.GetExternalProviderUseCase;
import com.quabedex.parentportal.studenttrip.features.externalprovider.viewmodel.ExternalProviderViewModel;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordRepository;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordService;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordUserCase;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneRepository;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneService;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonService;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusListLocationUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusLocationUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantTimeZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTotalInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.GetEnvConfigCase;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.HomePageViewModel;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.MainViewModel;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenForSAMLUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetAuthenticationTokenThenLoginUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetLanguagesUserCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.LoginUseCase;
import com.quabedex.parentportal.studenttrip.features.login.usecase.MessagingSubscriptionUseCase;
import com.quabedex.parentportal.studenttrip.features.login.viewmodel.LoginViewModel;
import com.quabedex.parentportal.studenttrip.features.measurement.viewmodel.MeasurementViewModel;
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesRepository;
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesService;
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.DownloadMultiLanguagesUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.GetMultiLanguagesUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.viewmodel.MultiLanguagesViewModel;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationRepository;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationService;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteAllInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteOneInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationDetailUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationsUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.MarkReadInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel.InboxNotificationViewModel;
import com.quabedex.parentportal.studenttrip.features.scanhistory.usecase.GetScanHistoryUseCase;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.GetScanHistoryNotificationsUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsRepository;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsService;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.DeleteAccountUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.LogOutSSOUseCase;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.MessagingUnSubscriptionUseCase;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.DeleteStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddRideRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.ArchiveTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.CancelRideRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.GetRideRequestDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.usecase.GetTenantNotificationSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.DeleteAlertZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleStatusUserCase;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.GetNotificationSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase;
import com.quabedex.parentportal.studenttrip.features.wheremybus.viewmodel.FullWhereMyBusViewModel;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase;
import com.quabedex.parentportal.studenttrip.services.QuabedexService;
import com.quabedex.parentportal.tma.data.executor.JobExecutor;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for the application's object graph. It holds no state and cannot be instantiated;
 * the only way in is builder(), which leads to an ApplicationComponent.
 */
public final class DaggerApplicationComponent {
  /**
   * Private so the class serves only as a holder for builder() and the nested types.
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a fresh Builder with no modules set, and builders share nothing, so two
   * builders yield two independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the component is built from. ApplicationModule,
   * BusFollowedApplicationModule and CommonModule must be supplied. ApiModule may be left out and
   * is then created with its no-argument constructor. Setters return this, so calls chain in any
   * order, and setting the same module twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private BusFollowedApplicationModule busFollowedApplicationModule;

    private CommonModule commonModule;

    /**
     * Private so builders are obtained only through DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Passing null fails here with a NullPointerException instead of silently leaving the module
      // unset and failing later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional: when never called, build() supplies a default. Passing null still throws rather
     * than falling back to that default.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Required. A null argument is rejected at once, the same as the other setters.
     */
    public Builder busFollowedApplicationModule(
        BusFollowedApplicationModule busFollowedApplicationModule) {
      this.busFollowedApplicationModule = Preconditions.checkNotNull(busFollowedApplicationModule);
      return this;
    }

    /**
     * Required. A null argument is rejected at once, the same as the other setters.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Each missing required module makes checkBuilderRequirement throw IllegalStateException for
     * that class. The checks run in the order shown, so when several are missing,
     * ApplicationModule is the one reported.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The default is written back into the builder field, so calling build() again on the same
      // builder hands that same ApiModule instance to the second component rather than a new one.
      // If the ApplicationModule check above throws, this default is never created.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(busFollowedApplicationModule, BusFollowedApplicationModule.class);
      Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
      // The four modules have distinct types, so passing them in the wrong order would fail to
      // compile rather than wire the wrong module.
      return new ApplicationComponentImpl(applicationModule, apiModule, busFollowedApplicationModule, commonModule);
    }
  }

  /**
   * Concrete component. Each dependency is reached through its own Provider field, named after the
   * type it supplies with the first letter lowercased.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<Application> applicationProvider;

    Provider<JobExecutor> jobExecutorProvider;

    Provider<CommonRepository> commonRepositoryProvider;

    Provider<GetSubscribedDistrictsUseCase> getSubscribedDistrictsUseCaseProvider;

    Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider;

    /**
     * Shares its simple name with the busfollowed GetFollowedVehiclesUseCase imported above, so
     * the type is written fully qualified and the field takes a 2 suffix. The two providers supply
     * different classes and are not interchangeable.
     */
    Provider<com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider2;

    Provider<AddStudentUseCase> addStudentUseCaseProvider;

    Provider<AppToken> appTokenProvider;

    Provider<AddStudentViewModel> addStudentViewModelProvider;

    Provider<AccountSettingsService> accountSettingsServiceProvider;

    Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;

    Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    Provider<GetAuthenticationTokenForSAMLUseCase> getAuthenticationTokenForSAMLUseCaseProvider;

    Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider;

    Provider<LogOutSSOUseCase> logOutSSOUseCaseProvider;

    Provider<Authenticator> authenticatorProvider;

    Provider<AuthenService> authenServiceProvider;

    Provider<AuthenRepository> authenRepositoryProvider;

    Provider<LoginUseCase> loginUseCaseProvider;

    Provider<ExternalProviderViewModel> externalProviderViewModelProvider;

    Provider<MultiLanguageHelper> multiLanguageHelperProvider;

    Provider<GetExternalProviderUseCase> getExternalProviderUseCaseProvider;

    Provider<GetAuthenticationTokenThenLoginUseCase> getAuthenticationTokenThenLoginUseCaseProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<DistrictRepository> districtRepositoryProvider;

    Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

    Provider<DistrictViewModel> districtViewModelProvider;

    Provider<DistrictsRepository> districtsRepositoryProvider;

    /**
     * Same clash with the imported busfollowed GetDistrictsUseCase. This is the studenttrip
     * districts class, kept apart by the full name and the 2 suffix.
     */
    Provider<com.quabedex.parentportal.studenttrip.features.districts.usecase.GetDistrictsUseCase> getDistrictsUseCaseProvider2;

    Provider<GetRegistrationCodeDetailsUserCase> getRegistrationCodeDetailsUserCaseProvider;

    Provider<DistrictsViewModel> districtsViewModelProvider;

    Provider<AlertZoneNetworkRepository> alertZoneNetworkRepositoryProvider;

    Provider<AlertZoneRepository> alertZoneRepositoryProvider;

    Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;

    Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

    Provider<GetEnvConfigCase> getEnvConfigCaseProvider;

    Provider<ForgotPasswordService> forgotPasswordServiceProvider;

    Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

    Provider<ForgotPasswordUserCase> forgotPasswordUserCaseProvider;

    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    Provider<GetMultiLanguagesUseCase> getMultiLanguagesUseCaseProvider;

    Provider<DownloadMultiLanguagesUseCase> downloadMultiLanguagesUseCaseProvider;

    Provider<GetTenantFromAccessCodeUseCase> getTenantFromAccessCodeUseCaseProvider;

    Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider;

    Provider<QuabedexService> quabedexServiceProvider;

    Provider<GetStudentListUseCase> getStudentListUseCaseProvider;

    Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider;

    Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider;

    Provider<FollowVehiclesUserCase> followVehiclesUserCaseProvider;

    Provider<GetStudentDetailsUseCase> getStudentDetailsUseCaseProvider;

    /**
     * Not the home GetTenantSettingsUseCase held in getTenantSettingsUseCaseProvider. This is the
     * addstudent package's class of the same simple name, hence the full name and the 2 suffix.
     */
    Provider<com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider2;

    Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider;

    Provider<GetTransportationUseCase> getTransportationUseCaseProvider;

    Provider<GetVehicleStatusUserCase> getVehicleStatusUserCaseProvider;

    Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider;

    Provider<GetProfileUseCase> getProfileUseCaseProvider;

    Provider<MessagingSubscriptionUseCase> messagingSubscriptionUseCaseProvider;

    Provider<GetLanguagesUserCase> getLanguagesUserCaseProvider;

    Provider<GetStudentTenantSettingsUseCase> getStudentTenantSettingsUseCaseProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider;

    Provider<GetBusListLocationUseCase> getBusListLocationUseCaseProvider;

    Provider<GetBusLocationUseCase> getBusLocationUseCaseProvider;

    Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider;

    Provider<FullWhereMyBusViewModel> fullWhereMyBusViewModelProvider;

    Provider<GetScanHistoryNotificationsUseCase> getScanHistoryNotificationsUseCaseProvider;

    Provider<GetTenantNotificationSettingsUseCase> getTenantNotificationSettingsUseCaseProvider;

    Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

    Provider<MultiLanguagesRepository> multiLanguagesRepositoryProvider;

    Provider<MultiLanguagesService> multiLanguagesServiceProvider;

    Provider<MultiLanguagesViewModel> multiLanguagesViewModelProvider;

    Provider<CheckingViewModel> checkingViewModelProvider;

    Provider<GetRideRequestDetailsUseCase> getRideRequestDetailsUseCaseProvider;

    Provider<AddRideRequestUseCase> addRideRequestUseCaseProvider;

    Provider<CancelRideRequestUseCase> cancelRideRequestUseCaseProvider;

    Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

    Provider<GetVehicleAlertZoneListUseCase> getVehicleAlertZoneListUseCaseProvider;

    Provider<MeasurementViewModel> measurementViewModelProvider;

    Provider<MarkReadInboxUseCase> markReadInboxUseCaseProvider;

    Provider<GetInboxNotificationDetailUseCase> getInboxNotificationDetailUseCaseProvider;

    Provider<GetInboxNotificationsUseCase> getInboxNotificationsUseCaseProvider;

    Provider<DeleteAllInboxUseCase> deleteAllInboxUseCaseProvider;

    Provider<DeleteOneInboxUseCase> deleteOneInboxUseCaseProvider;

    Provider<InboxNotificationService> inboxNotificationServiceProvider;

    Provider<InboxNotificationRepository> inboxNotificationRepositoryProvider;

    Provider<InboxNotificationViewModel> inboxNotificationViewModelProvider;

    Provider<HomePageViewModel> homePageViewModelProvider;

    Provider<AlertZoneService> alertZoneServiceProvider;

    Provider<FullCommonService> fullCommonServiceProvider;

    Provider<FullCommonNetworkRepository> fullCommonNetworkRepositoryProvider;

    Provider<InsertOrUpdateGeofenceUseCase> insertOrUpdateGeofenceUseCaseProvider;

    Provider<GeofenceViewModel> geofenceViewModelProvider;

    Provider<BusNotificationSettingsService> busNotificationSettingsServiceProvider;

    Provider<BusNotificationSettingsRepository> busNotificationSettingsRepositoryProvider;

    Provider<EnableNotificationUseCase> enableNotificationUseCaseProvider;

    Provider<BusNotificationsSettingsViewModel> busNotificationsSettingsViewModelProvider;

    Provider<DeleteAlertZoneUseCase> deleteAlertZoneUseCaseProvider;

    Provider<EnableVehicleNotificationUseCase> enableVehicleNotificationUseCaseProvider;

    Provider<HomeCardViewModel> homeCardViewModelProvider;

    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<MessagingUnSubscriptionUseCase> messagingUnSubscriptionUseCaseProvider;
  }
}
