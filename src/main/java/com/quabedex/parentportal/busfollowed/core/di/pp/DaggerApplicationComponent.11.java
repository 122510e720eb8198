package com.quabedex.parentportal.busfollowed.core.di.pp;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule;
import com.quabedex.parentportal.busfollowed.core.di.CommonModule;
import com.quabedex.parentportal.busfollowed.core.navigation.RouteActivity;
import com.quabedex.parentportal.busfollowed.features.districts.view.DistrictListFragment;
import com.quabedex.parentportal.busfollowed.features.districts.viewmodel.DistrictViewModel;
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceFragment;
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel;
import com.quabedex.parentportal.busfollowed.features.home.HomeFragment;
import com.quabedex.parentportal.busfollowed.features.home.service.FetchingDataService2;
import com.quabedex.parentportal.busfollowed.features.home.viewmodel.HomeCardViewModel;
import com.quabedex.parentportal.busfollowed.features.notificationSetting.NotificationSettingFragment;
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.NotificationVehiclesSettingFragment;
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.viewmodel.NotificationVehiclesSettingViewModel;
import com.quabedex.parentportal.busfollowed.features.vehicles.view.VehiclesListFragment;
import com.quabedex.parentportal.busfollowed.features.wheremybus.view.WhereMyBusFragment;
import com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel.WhereMyBusViewModel;
import com.quabedex.parentportal.busfollowed.shared.AccountAuthenticatorService;
import com.quabedex.parentportal.studenttrip.features.addstudent.view.AddStudentFragment;
import com.quabedex.parentportal.studenttrip.features.addstudent.view.ScanQrCodeFragment;
import com.quabedex.parentportal.studenttrip.features.addstudent.viewmodel.AddStudentViewModel;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.viewmodel.BusNotificationsSettingsViewModel;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view.CheckingUpdateSettingFragment;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.viewmodel.CheckingViewModel;
import com.quabedex.parentportal.studenttrip.features.districts.viewmodel.DistrictsViewModel;
import com.quabedex.parentportal.studenttrip.features.externalprovider.viewmodel.ExternalProviderViewModel;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordFragment;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.HomePageViewModel;
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.MainViewModel;
import com.quabedex.parentportal.studenttrip.features.login.viewmodel.LoginViewModel;
import com.quabedex.parentportal.studenttrip.features.measurement.viewmodel.MeasurementViewModel;
import com.quabedex.parentportal.studenttrip.features.multilanguages.MultiLanguagesSettingFragment;
import com.quabedex.parentportal.studenttrip.features.multilanguages.viewmodel.MultiLanguagesViewModel;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.AllNotificationInboxFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.MessageNotificationInboxFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxDetailsFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationMainInboxFragment;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel.InboxNotificationViewModel;
import com.quabedex.parentportal.studenttrip.features.profile.view.ProfileFragment;
import com.quabedex.parentportal.studenttrip.features.profile.viewmodel.ProfileViewModel;
import com.quabedex.parentportal.studenttrip.features.registration.RegistrationFragment;
import com.quabedex.parentportal.studenttrip.features.registration.viewmodel.RegistrationViewModel;
import com.quabedex.parentportal.studenttrip.features.scanhistory.view.ScanHistoryFragment;
import com.quabedex.parentportal.studenttrip.features.scanhistory.viewmodel.ScanHistoryViewModel;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view.ScanNotificationSettingsFragment;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.viewmodel.ScanHistoryNotificationViewModel;
import com.quabedex.parentportal.studenttrip.features.selectstudent.viewmodel.SelectStudentListViewModel;
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingFragment;
import com.quabedex.parentportal.studenttrip.features.settings.viewmodel.SettingViewModel;
import com.quabedex.parentportal.studenttrip.features.splash.SplashFragment;
import com.quabedex.parentportal.studenttrip.features.studentdetails.view.StudentDetailsFragment;
import com.quabedex.parentportal.studenttrip.features.studentdetails.viewmodel.StudentDetailsViewModel;
import com.quabedex.parentportal.studenttrip.features.students.view.StudentsListFragment;
import com.quabedex.parentportal.studenttrip.features.students.viewmodel.StudentListViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.view.AddScheduleFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationRequestDetailsFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.RideRegistrationViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationAddRequestViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationConfirmAddressViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationDetailsViewModel;
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationViewModel;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel;
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.viewmodel.TransportationScheduleListViewModel;
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view.TripNotificationSettingsFragment;
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.viewmodel.TripNotificationSettingsViewModel;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.viewmodel.VehicleInfoViewModel;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel;
import com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel.VehiclesViewModel;
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.viewmodel.VehicleSearchViewModel;
import com.quabedex.parentportal.studenttrip.features.wheremybus.viewmodel.FullWhereMyBusViewModel;
import com.quabedex.parentportal.studenttrip.features.wheremychild.view.WhereMyChildFragment;
import com.quabedex.parentportal.studenttrip.features.wheremychild.viewmodel.WhereMyChildViewModel;
import com.quabedex.parentportal.tma.data.managers.Session;
import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread;
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor;
import com.quabedex.parentportal.tma.presentation.MyApplication;
import com.quabedex.parentportal.tma.presentation.view.adapters.DateRepeatAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.MapSchoolFragment;
import com.quabedex.parentportal.tma.presentation.view.fragments.SearchNameSchoolFragment;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * Covers the unchecked conversions from the raw Provider casts in the ViewModel map. Because it
 * sits on the class, any other unchecked operation added anywhere in this file is silenced as
 * well.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent {

    /**
     * Private and nested, so only DaggerApplicationComponent can create or reach it, and outside
     * code sees it only as an ApplicationComponent. The provider fields are non-final and
     * package-private. They stay null until code in this class assigns them, and every accessor
     * below depends on that assignment having happened first.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        Provider<Application> applicationProvider;
        
        /**
         * Every ViewModel provider field from here down to vehicleSearchViewModelProvider is a
         * value in the map built by mapOfClassOfAndProviderOfViewModelBuilder. A field added to
         * this list can only be looked up by class once it also gets its own put entry there.
         */
        Provider<LoginViewModel> loginViewModelProvider;

        Provider<RegistrationViewModel> registrationViewModelProvider;

        Provider<WhereMyBusViewModel> whereMyBusViewModelProvider;

        Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

        Provider<ProfileViewModel> profileViewModelProvider;

        Provider<DistrictViewModel> districtViewModelProvider;

        Provider<HomeCardViewModel> homeCardViewModelProvider;
        
        Provider<VehiclesViewModel> vehiclesViewModelProvider;

        Provider<NotificationVehiclesSettingViewModel> notificationVehiclesSettingViewModelProvider;

        Provider<GeofenceViewModel> geofenceViewModelProvider;

        Provider<TransportationViewModel> transportationViewModelProvider;
        Provider<TransportationAddRequestViewModel> transportationAddRequestViewModelProvider;

        Provider<TransportationDetailsViewModel> transportationDetailsViewModelProvider;

        Provider<CheckingViewModel> checkingViewModelProvider;

        Provider<ScanHistoryViewModel> scanHistoryViewModelProvider;

        Provider<ScanHistoryNotificationViewModel> scanHistoryNotificationViewModelProvider;

        Provider<InboxNotificationViewModel> inboxNotificationViewModelProvider;


        Provider<WhereMyChildViewModel> whereMyChildViewModelProvider;

        Provider<StudentListViewModel> studentListViewModelProvider;

        Provider<AddStudentViewModel> addStudentViewModelProvider;

        Provider<StudentDetailsViewModel> studentDetailsViewModelProvider;

        Provider<TripNotificationSettingsViewModel> tripNotificationSettingsViewModelProvider;

        Provider<TransportationScheduleListViewModel> transportationScheduleListViewModelProvider;

        Provider<TransportationScheduleDetailsViewModel> transportationScheduleDetailsViewModelProvider;

        Provider<FullWhereMyBusViewModel> fullWhereMyBusViewModelProvider;

        Provider<SelectStudentListViewModel> selectStudentListViewModelProvider;

        Provider<SettingViewModel> settingViewModelProvider;


        Provider<HomePageViewModel> homePageViewModelProvider;

        Provider<MainViewModel> mainViewModelProvider;

        Provider<MultiLanguagesViewModel> multiLanguagesViewModelProvider;

        Provider<TransportationConfirmAddressViewModel> transportationConfirmAddressViewModelProvider;

        Provider<ExternalProviderViewModel> externalProviderViewModelProvider;

        Provider<MeasurementViewModel> measurementViewModelProvider;

        Provider<RideRegistrationViewModel> rideRegistrationViewModelProvider;

        Provider<DistrictsViewModel> districtsViewModelProvider;


        Provider<VehicleInfoViewModel> vehicleInfoViewModelProvider;

        Provider<VehicleAlertZoneViewModel> vehicleAlertZoneViewModelProvider;

        Provider<BusNotificationsSettingsViewModel> busNotificationsSettingsViewModelProvider;

        Provider<VehicleSearchViewModel> vehicleSearchViewModelProvider;

        /**
         * sessionProvider is not part of the ViewModel map. It is reached only through session().
         */
        Provider<Session> sessionProvider;


        /**
         * Builds the lookup from a ViewModel class to the provider for that class. The raw
         * (Provider) casts are needed because in Java's generics a Provider<LoginViewModel> is not
         * a Provider<ViewModel>. The casts also turn off the type check, so each key must be
         * paired with the provider of that same class. If they are mismatched, a caller that casts
         * the looked-up instance to the key type fails at runtime instead of at compile time.
         */
        MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(
                ApplicationModule applicationModule1,
                ApiModule apiModule1,
                BusFollowedApplicationModule busFollowedApplicationModule,
                CommonModule commonModule
        ) {

            // The capacity 39 matches the 39 put calls that follow, so adding or removing an entry
            // should change it too. Each class key should appear once. Each provider is read from
            // its field when this method runs, so every field must already be assigned. Assigning
            // a field after the map is built does not change the returned map.
            return MapProviderFactory.<Class<? extends ViewModel>,
                    ViewModel>builder(39)
                    .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                    .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
                    .put(WhereMyBusViewModel.class, (Provider) whereMyBusViewModelProvider)
                    .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
                    .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
                    .put(DistrictViewModel.class, (Provider) districtViewModelProvider)
                    .put(HomeCardViewModel.class, (Provider) homeCardViewModelProvider)
                    .put(VehiclesViewModel.class, (Provider) vehiclesViewModelProvider)
                    .put(NotificationVehiclesSettingViewModel.class, (Provider) notificationVehiclesSettingViewModelProvider)
                    .put(GeofenceViewModel.class, (Provider) geofenceViewModelProvider)
                    .put(TransportationViewModel.class, (Provider) transportationViewModelProvider)
                    .put(TransportationAddRequestViewModel.class, (Provider) transportationAddRequestViewModelProvider)
                    .put(TransportationDetailsViewModel.class, (Provider) transportationDetailsViewModelProvider)
                    .put(CheckingViewModel.class, (Provider) checkingViewModelProvider)
                    .put(ScanHistoryViewModel.class, (Provider) scanHistoryViewModelProvider)
                    .put(ScanHistoryNotificationViewModel.class, (Provider) scanHistoryNotificationViewModelProvider)
                    .put(InboxNotificationViewModel.class, (Provider) inboxNotificationViewModelProvider)
                    .put(WhereMyChildViewModel.class, (Provider) whereMyChildViewModelProvider)
                    .put(StudentListViewModel.class, (Provider) studentListViewModelProvider)
                    .put(AddStudentViewModel.class, (Provider) addStudentViewModelProvider)
                    .put(StudentDetailsViewModel.class, (Provider) studentDetailsViewModelProvider)
                    .put(TripNotificationSettingsViewModel.class, (Provider) tripNotificationSettingsViewModelProvider)
                    .put(TransportationScheduleListViewModel.class, (Provider) transportationScheduleListViewModelProvider)
                    .put(TransportationScheduleDetailsViewModel.class, (Provider) transportationScheduleDetailsViewModelProvider)
                    .put(FullWhereMyBusViewModel.class, (Provider) fullWhereMyBusViewModelProvider)
                    .put(SelectStudentListViewModel.class, (Provider) selectStudentListViewModelProvider)
                    .put(SettingViewModel.class, (Provider) settingViewModelProvider)
                    .put(HomePageViewModel.class, (Provider) homePageViewModelProvider)
                    .put(MainViewModel.class, (Provider) mainViewModelProvider)
                    .put(MultiLanguagesViewModel.class, (Provider) multiLanguagesViewModelProvider)
                    .put(TransportationConfirmAddressViewModel.class, (Provider) transportationConfirmAddressViewModelProvider)
                    .put(ExternalProviderViewModel.class, (Provider) externalProviderViewModelProvider)
                    .put(MeasurementViewModel.class, (Provider) measurementViewModelProvider)
                    .put(RideRegistrationViewModel.class, (Provider) rideRegistrationViewModelProvider)
                    .put(DistrictsViewModel.class, (Provider) districtsViewModelProvider)
                    .put(VehicleInfoViewModel.class, (Provider) vehicleInfoViewModelProvider)
                    .put(VehicleAlertZoneViewModel.class, (Provider) vehicleAlertZoneViewModelProvider)
                    .put(BusNotificationsSettingsViewModel.class, (Provider) busNotificationsSettingsViewModelProvider)
                    .put(VehicleSearchViewModel.class, (Provider) vehicleSearchViewModelProvider)
                    .build();
        }


        @Override
        public Application application() {
            // Returns whatever the provider yields. Whether repeated calls share one Application
            // depends on how applicationProvider was built, not on this method.
            return applicationProvider.get();
        }


        @Override
        public ThreadExecutor threadExecutor() {
            // As with application(), whether callers share one ThreadExecutor is decided by
            // provideThreadExecutorProvider. This method only forwards the call.
            return provideThreadExecutorProvider.get();
        }

        @Override
        public PostExecutionThread postExecutionThread() {
            // Forwards to providePostExecutionThreadProvider. If that field is still null when
            // this is called, the get call throws a NullPointerException.
            return providePostExecutionThreadProvider.get();
        }


        @Override
        public Session session() {
            // Each call asks the provider again. Callers that need the same Session across calls
            // rely on the provider, not on any caching here.
            return sessionProvider.get();
        }

        /**
         * These two fields are declared after the accessors that read them. Java resolves fields
         * per class, not by textual order, so the placement has no effect.
         */
        Provider<PostExecutionThread> providePostExecutionThreadProvider;

        Provider<ThreadExecutor> provideThreadExecutorProvider;


        /**
         * Each inject overload forwards to the matching injectX helper. Java picks the overload
         * from the argument's declared type at compile time. An object held only as a supertype
         * that is not listed here will not compile. A subclass of a listed type is routed to the
         * overload for its nearest listed type.
         */
        @Override
        public void inject(MyApplication myApplication) {
            // Entry point for members injection of the application object. It runs only when
            // something calls it, so fields it sets are unavailable to code that runs before that
            // call.
            injectMyApplication(myApplication);
        }

        @Override
        public void inject(DateRepeatAdapter dateRepeatAdapter) {
            // An adapter is injected here alongside screens. It must be passed in explicitly,
            // since nothing in this component creates it.
            injectDateRepeatAdapter(dateRepeatAdapter);
        }

        @Override
        public void inject(RouteActivity routeActivity) {
            // RouteActivity is the only activity with an inject overload here. Other activities
            // need their own overload before they can be passed in.
            injectRouteActivity(routeActivity);
        }

        @Override
        public void inject(AccountAuthenticatorService accountAuthenticatorService) {
            // Services are injected through the same component as fragments, so they share the
            // providers held by this instance.
            injectAccountAuthenticatorService(accountAuthenticatorService);
        }

        @Override
        public void inject(FetchingDataService2 fetchingDataService2) {
            injectFetchingDataService2(fetchingDataService2);
        }

        @Override
        public void inject(MapSchoolFragment mapSchoolFragment) {
            injectMapSchoolFragment(mapSchoolFragment);
        }

        @Override
        public void inject(SearchNameSchoolFragment searchNameSchoolFragment) {
            injectSearchNameSchoolFragment(searchNameSchoolFragment);
        }




        @Override
        public void inject(SplashFragment splashFragment) {
            injectSplashFragment(splashFragment);
        }

        @Override
        public void inject(ForgotPasswordFragment forgotPassFragment) {
            injectForgotPasswordFragment(forgotPassFragment);
        }


        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }


        @Override
        public void inject(WhereMyBusFragment whereMyBusFragment) {
            injectWhereMyBusFragment(whereMyBusFragment);
        }

        @Override
        public void inject(VehiclesListFragment vehiclesListFragment) {
            injectVehiclesListFragment(vehiclesListFragment);
        }

        @Override
        public void inject(DistrictListFragment districtListFragment) {
            injectDistrictListFragment(districtListFragment);
        }


        @Override
        public void inject(TransportationListFragment transportationListFragment) {
            injectTransportationListFragment(transportationListFragment);
        }

        @Override
        public void inject(TransportationAddRequestFragment transportationAddRequestFragment) {
            injectTransportationAddRequestFragment(transportationAddRequestFragment);
        }

        @Override
        public void inject(TransportationRequestDetailsFragment transportationRequestDetailsFragment) {
            injectTransportationRequestDetailsFragment(transportationRequestDetailsFragment);
        }

        @Override
        public void inject(SettingFragment settingFragment) {
            injectSettingFragment(settingFragment);
        }

        @Override
        public void inject(NotificationVehiclesSettingFragment notificationVehiclesSettingFragment) {
            injectNotificationVehiclesSettingFragment(notificationVehiclesSettingFragment);
        }

        @Override
        public void inject(AddScheduleFragment addScheduleFragment) {
            injectAddScheduleFragment(addScheduleFragment);
        }

        @Override
        public void inject(NotificationSettingFragment notificationSettingFragment) {
            injectNotificationSettingFragment(notificationSettingFragment);
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        @Override
        public void inject(RegistrationFragment registrationFragment) {
            injectRegistrationFragment(registrationFragment);
        }

        @Override
        public void inject(GeofenceFragment geofenceFragment) {
            injectGeofenceFragment(geofenceFragment);
        }

        @Override
        public void inject(MultiLanguagesSettingFragment multiLanguagesSettingFragment) {
            injectMultiLanguagesSettingFragment(multiLanguagesSettingFragment);
        }

        @Override
        public void inject(CheckingUpdateSettingFragment checkingUpdateSettingFragment) {
            injectCheckingUpdateSettingFragment(checkingUpdateSettingFragment);
        }


        @Override
        public void inject(ScanHistoryFragment scanHistoryFragment) {
            injectScanHistoryFragment(scanHistoryFragment);
        }

        @Override
        public void inject(ScanNotificationSettingsFragment scanNotificationSettingsFragment) {
            injectScanNotificationSettingsFragment(scanNotificationSettingsFragment);
        }


        @Override
        public void inject(NotificationMainInboxFragment notificationMainInboxFragment) {
            injectNotificationMainInboxFragment(notificationMainInboxFragment);
        }


        @Override
        public void inject(NotificationInboxFragment notificationInboxFragment) {
            injectNotificationInboxFragment(notificationInboxFragment);
        }


        /**
         * The parameter keeps the name notificationInboxFragment, although its type is
         * AllNotificationInboxFragment. Overload choice depends only on the type, so the call goes
         * to injectAllNotificationInboxFragment. The same applies to the
         * MessageNotificationInboxFragment overload below and to forgotPassFragment above.
         */
        @Override
        public void inject(AllNotificationInboxFragment notificationInboxFragment) {
            injectAllNotificationInboxFragment(notificationInboxFragment);
        }


        @Override
        public void inject(MessageNotificationInboxFragment notificationInboxFragment) {
            injectMessageNotificationInboxFragment(notificationInboxFragment);
        }


        @Override
        public void inject(NotificationInboxDetailsFragment notificationInboxDetailsFragment) {
            injectNotificationInboxDetailsFragment(notificationInboxDetailsFragment);
        }


        @Override
        public void inject(WhereMyChildFragment whereMyChildFragment) {
            injectWhereMyChildFragment(whereMyChildFragment);
        }


        @Override
        public void inject(StudentsListFragment studentsListFragment) {
            injectStudentsListFragment(studentsListFragment);
        }

        @Override
        public void inject(AddStudentFragment addStudentFragment) {
            injectAddStudentFragment(addStudentFragment);
        }


        @Override
        public void inject(ScanQrCodeFragment scanQrCodeFragment) {
            injectScanQrCodeFragment(scanQrCodeFragment);
        }


        @Override
        public void inject(StudentDetailsFragment studentDetailsFragment) {
            injectStudentDetailsFragment(studentDetailsFragment);
        }


        @Override
        public void inject(TripNotificationSettingsFragment tripNotificationSettingsFragment) {
            injectTripNotificationSettingsFragment(tripNotificationSettingsFragment);
        }



    }


}
