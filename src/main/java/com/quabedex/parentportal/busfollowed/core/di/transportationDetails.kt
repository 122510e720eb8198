/*
 * Declares a second @Singleton Dagger component, built from CommonModule,
 * BusFollowedApplicationModule and ViewModelModule but not from ApplicationModule or ApiModule.
 * CommonService from ApiModule and the Application and executor bindings from ApplicationModule
 * are not part of this graph. Its inject overloads cover a subset of the types that
 * ApplicationComponent also injects. Objects built from it are separate from
 * ApplicationComponent's singletons, so two instances of Preference, MultiLanguageCache and the
 * default Realm can coexist if both components are built. As with ApplicationComponent, a
 * CommonModule instance must be supplied when building it.
 */
package com.quabedex.parentportal.busfollowed.core.di

import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelModule
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.navigation.RouteActivity
import com.quabedex.parentportal.busfollowed.features.districts.view.DistrictListFragment
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceFragment
import com.quabedex.parentportal.busfollowed.features.home.HomeFragment
import com.quabedex.parentportal.busfollowed.features.home.service.FetchingDataService2
import com.quabedex.parentportal.busfollowed.features.notificationSetting.NotificationSettingFragment
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.NotificationVehiclesSettingFragment
import com.quabedex.parentportal.busfollowed.features.wheremybus.view.WhereMyBusFragment
import com.quabedex.parentportal.busfollowed.shared.AccountAuthenticatorService
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view.BusNotificationSettingsFragment
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordFragment
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity
import com.quabedex.parentportal.studenttrip.features.profile.view.ProfileFragment
import com.quabedex.parentportal.studenttrip.features.registration.RegistrationFragment
import com.quabedex.parentportal.studenttrip.features.settings.view.AccountDeletionFragment
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingFragment
import com.quabedex.parentportal.studenttrip.features.splash.SplashFragment
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.view.VehicleInfoFragment
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view.VehicleAlertZoneFragment
import com.quabedex.parentportal.studenttrip.features.vehicles.view.VehiclesListFragment
import com.quabedex.parentportal.tma.presentation.MyApplication

import dagger.Component

import javax.inject.Singleton

/**
 * A component whose lifetime is the life of the application.
 */

@Singleton
@Component(
    modules = [
        BusFollowedApplicationModule::class,ViewModelModule::class,
        CommonModule::class
    ]
)
interface transportationDetails {

    fun inject(navigator: Navigator)
    fun inject(routeActivity: RouteActivity)
    fun inject(districtListFragment: DistrictListFragment)
    fun inject(geofenceFragment: GeofenceFragment)
    fun inject(homeFragment: HomeFragment)
    fun inject(fetchingDataService: FetchingDataService2)
    fun inject(notificationSettingFragment: NotificationSettingFragment)
    fun inject(notificationVehiclesSettingFragment: NotificationVehiclesSettingFragment)
    fun inject(whereMyBusFragment: WhereMyBusFragment)
    fun inject(accountAuthenticatorService: AccountAuthenticatorService)

    fun inject(busNotificationSettingsFragment: BusNotificationSettingsFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(loginActivity: LoginActivity)
    fun inject(profileFragment: ProfileFragment)
    fun inject(registrationFragment: RegistrationFragment)
    fun inject(accountDeletionFragment: AccountDeletionFragment)
    fun inject(settingFragment: SettingFragment)
    fun inject(splashFragment: SplashFragment)
    fun inject(vehicleInfoFragment: VehicleInfoFragment)
    fun inject(vehicleAlertZoneFragment: VehicleAlertZoneFragment)
    /**
     * The imported VehiclesListFragment here is the studenttrip class, not the busfollowed one.
     */
    fun inject(vehiclesListFragment: VehiclesListFragment)
    /**
     * Injecting MyApplication through this component fills its members from this graph's
     * singletons rather than ApplicationComponent's. Which instances the application ends up
     * holding depends on which component performs the injection.
     */
    fun inject(application: MyApplication)

}
