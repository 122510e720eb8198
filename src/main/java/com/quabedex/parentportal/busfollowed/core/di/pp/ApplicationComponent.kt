/*
 * Declares the application-wide Dagger object graph, combining the shared modules into one
 * @Singleton-scoped component. Activities, fragments, services, an interceptor, an adapter and the
 * application object are created outside Dagger, so each gets an inject overload that fills its
 * @Inject members afterwards. A few provision methods expose the Application, the thread executors
 * and the Session directly to code that pulls dependencies instead. Because ApplicationModule and
 * CommonModule take constructor arguments, whoever builds the component must pass instances of
 * both. Scoped objects then live as long as that component instance.
 */
package com.quabedex.parentportal.busfollowed.core.di.pp

import android.app.Application

import com.quabedex.parentportal.android.shared.http.SubscriptionInterceptor
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule
import com.quabedex.parentportal.busfollowed.core.di.CommonModule
import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelModule
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.navigation.RouteActivity
import com.quabedex.parentportal.busfollowed.features.districts.view.DistrictListFragment
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceFragment
import com.quabedex.parentportal.busfollowed.features.home.HomeFragment
import com.quabedex.parentportal.busfollowed.features.home.MainActivity
import com.quabedex.parentportal.busfollowed.features.home.service.FetchingDataService2
import com.quabedex.parentportal.busfollowed.features.notificationSetting.NotificationSettingFragment
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.NotificationVehiclesSettingFragment
import com.quabedex.parentportal.busfollowed.features.vehicles.view.VehiclesListFragment
import com.quabedex.parentportal.busfollowed.features.wheremybus.view.WhereMyBusFragment
import com.quabedex.parentportal.busfollowed.shared.AccountAuthenticatorService
import com.quabedex.parentportal.studenttrip.features.addstudent.view.AddStudentFragment
import com.quabedex.parentportal.studenttrip.features.addstudent.view.ScanQrCodeFragment
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view.BusNotificationSettingsFragment
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view.CheckingUpdateSettingFragment
import com.quabedex.parentportal.studenttrip.features.districts.view.DistrictsFragment
import com.quabedex.parentportal.studenttrip.features.externalprovider.view.ExternalProviderFragment
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordFragment
import com.quabedex.parentportal.studenttrip.features.home.view.HomePageFragment
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity
import com.quabedex.parentportal.studenttrip.features.measurement.MeasurementSettingFragment
import com.quabedex.parentportal.studenttrip.features.more.MoreFragment
import com.quabedex.parentportal.studenttrip.features.multilanguages.MultiLanguagesSettingFragment
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.AllNotificationInboxFragment
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.MessageNotificationInboxFragment
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxActivity
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxDetailsFragment
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxFragment
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationMainInboxFragment
import com.quabedex.parentportal.studenttrip.features.profile.view.ProfileFragment
import com.quabedex.parentportal.studenttrip.features.registration.RegistrationFragment
import com.quabedex.parentportal.studenttrip.features.scanhistory.view.ScanHistoryFragment
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view.ScanNotificationSettingsFragment
import com.quabedex.parentportal.studenttrip.features.selectstudent.SelectStudentListFragment
import com.quabedex.parentportal.studenttrip.features.settings.view.AccountDeletionFragment
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingFragment
import com.quabedex.parentportal.studenttrip.features.splash.SplashFragment
import com.quabedex.parentportal.studenttrip.features.studentdetails.view.StudentDetailsFragment
import com.quabedex.parentportal.studenttrip.features.students.view.StudentsListFragment
import com.quabedex.parentportal.studenttrip.features.transportation.view.AddScheduleFragment
import com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailFragment
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestFragment
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationConfirmAddressFragment
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationRequestDetailsFragment
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view.TransportationScheduleDetailsFragment
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view.TransportationScheduleListFragment
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view.TripNotificationSettingsFragment
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.view.VehicleInfoFragment
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view.VehicleAlertZoneFragment
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.view.VehicleSearchFragment
import com.quabedex.parentportal.studenttrip.features.webview.WebViewFragment
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusFragment
import com.quabedex.parentportal.studenttrip.features.wheremychild.view.WhereMyChildFragment
import com.quabedex.parentportal.tma.data.managers.Session
import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor
import com.quabedex.parentportal.tma.presentation.MyApplication
import com.quabedex.parentportal.tma.presentation.view.adapters.DateRepeatAdapter
import com.quabedex.parentportal.tma.presentation.view.fragments.MapSchoolFragment
import com.quabedex.parentportal.tma.presentation.view.fragments.SearchNameSchoolFragment

import dagger.Component

import javax.inject.Singleton

/**
 * A component whose lifetime is the life of the application.
 */

@Singleton
@Component(
    modules = [
        ApplicationModule::class,
        ApiModule::class,
        BusFollowedApplicationModule::class,ViewModelModule::class,
        CommonModule::class
    ]
)
interface ApplicationComponent {
    /**
     * Returns the same Application passed into ApplicationModule's constructor on every call.
     */
    fun application(): Application
    /**
     * The interceptor receives its dependencies through member injection, so this call must happen
     * before the interceptor handles any request that reads those members.
     */
    fun inject(subscriptionInterceptor: SubscriptionInterceptor)

    fun inject(navigator: Navigator)
    fun inject(routeActivity: RouteActivity)
    fun inject(districtListFragment: DistrictListFragment)
    fun inject(geofenceFragment: GeofenceFragment)
    fun inject(homeFragment: HomeFragment)
    /**
     * This is the busfollowed MainActivity from the imports. The studenttrip MainActivity further
     * down shares the simple name and is written fully qualified to keep the two overloads apart.
     */
    fun inject(mainActivity: MainActivity)
    /**
     * Services are created by the platform, so the service must call this itself before reading
     * any injected member.
     */
    fun inject(fetchingDataService: FetchingDataService2)
    fun inject(notificationSettingFragment: NotificationSettingFragment)
    fun inject(notificationVehiclesSettingFragment: NotificationVehiclesSettingFragment)
    /**
     * This is the imported busfollowed VehiclesListFragment. The studenttrip class of the same
     * name has its own fully qualified overload below.
     */
    fun inject(vehiclesListFragment: VehiclesListFragment)
    fun inject(whereMyBusFragment: WhereMyBusFragment)
    /**
     * The authenticator service is injected the same way as other services, by calling this early
     * in its own lifecycle.
     */
    fun inject(accountAuthenticatorService: AccountAuthenticatorService)

    fun inject(addStudentFragment: AddStudentFragment)

    fun inject(scanQrCodeFragment: ScanQrCodeFragment)
    fun inject(busNotificationSettingsFragment: BusNotificationSettingsFragment)
    fun inject(checkingUpdateSettingFragment: CheckingUpdateSettingFragment)

    fun inject(districtsFragment: DistrictsFragment)
    fun inject(externalProviderFragment: ExternalProviderFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(homePageFragment: HomePageFragment)
    /**
     * Fully qualified because the simple name MainActivity already refers to the busfollowed class
     * imported above.
     */
    fun inject(mainActivity: com.quabedex.parentportal.studenttrip.features.home.view.MainActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(measurementSettingFragment: MeasurementSettingFragment)
    fun inject(moreFragment: MoreFragment)

    fun inject(multiLanguagesSettingFragment: MultiLanguagesSettingFragment)

    ///notification inbox module ///
    fun inject(allNotificationInboxFragment: AllNotificationInboxFragment)
    fun inject(messageNotificationInboxFragment: MessageNotificationInboxFragment)
    fun inject(notificationInboxActivity: NotificationInboxActivity)
    fun inject(notificationInboxDetailsFragment: NotificationInboxDetailsFragment)
    /**
     * The parameter names on this line and the next do not match their types, but Dagger and
     * Kotlin choose the overload by type alone. Here that type is NotificationInboxFragment, and
     * on the next line it is NotificationMainInboxFragment.
     */
    fun inject(notificationsInboxFragment: NotificationInboxFragment)
    fun inject(notificationInboxFragment: NotificationMainInboxFragment)

    fun inject(profileFragment: ProfileFragment)
    fun inject(registrationFragment: RegistrationFragment)
    fun inject(scanHistoryFragment: ScanHistoryFragment)
    fun inject(scanNotificationSettingsFragment: ScanNotificationSettingsFragment)
    fun inject(selectStudentListFragment: SelectStudentListFragment)
    fun inject(accountDeletionFragment: AccountDeletionFragment)
    fun inject(settingFragment: SettingFragment)
    fun inject(splashFragment: SplashFragment)
    fun inject(studentDetailsFragment: StudentDetailsFragment)
    fun inject(studentsListFragment: StudentsListFragment)

    ///trip registration ///////////////
    fun inject(addScheduleFragment: AddScheduleFragment)
    /**
     * The trip registration screens each need their own overload, because a shared base type would
     * only receive the base class's members.
     */
    fun inject(rideRegistrationDetailFragment: RideRegistrationDetailFragment)
    fun inject(transportationAddRequestFragment: TransportationAddRequestFragment)
    fun inject(transportationConfirmAddressFragment: TransportationConfirmAddressFragment)
    fun inject(transportationListFragment: TransportationListFragment)
    fun inject(transportationRequestDetailsFragment: TransportationRequestDetailsFragment)
    fun inject(transportationScheduleDetailsFragment: TransportationScheduleDetailsFragment)
    fun inject(transportationScheduleListFragment: TransportationScheduleListFragment)

    fun inject(tripNotificationSettingsFragment: TripNotificationSettingsFragment)

    ///vehicle alert zone ////
    fun inject(vehicleInfoFragment: VehicleInfoFragment)
    fun inject(vehicleAlertZoneFragment: VehicleAlertZoneFragment)
    /**
     * The fully qualified studenttrip VehiclesListFragment, kept distinct from the busfollowed
     * class injected earlier.
     */
    fun inject(vehiclesListFragment: com.quabedex.parentportal.studenttrip.features.vehicles.view.VehiclesListFragment)
    fun inject(vehicleSearchFragment: VehicleSearchFragment)

    fun inject(webViewFragment: WebViewFragment)

    ///where my bus module ////
    fun inject(fullWhereMyBusFragment: FullWhereMyBusFragment)
    fun inject(whereMyChildFragment: WhereMyChildFragment)

    /**
     * CommonModule needs a MyApplication instance to exist before the component can be built. The
     * application must therefore build the component first and then pass itself here.
     */
    fun inject(application: MyApplication)
    /**
     * An adapter has no lifecycle hook that Dagger knows about, so whoever creates a
     * DateRepeatAdapter must call this before the adapter uses its injected members.
     */
    fun inject(dateRepeatAdapter: DateRepeatAdapter)
    fun inject(mapSchoolFragment: MapSchoolFragment)
    fun inject(searchNameSchoolFragment: SearchNameSchoolFragment)

    fun postExecutionThread(): PostExecutionThread

    fun session(): Session

    /**
     * Resolves through ApplicationModule to the singleton JobExecutor, so background work from
     * every caller goes through one executor.
     */
    fun threadExecutor(): ThreadExecutor
}
