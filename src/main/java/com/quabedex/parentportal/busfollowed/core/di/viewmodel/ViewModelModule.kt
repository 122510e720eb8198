/*
 * Registers the app's ViewModels with Dagger and exposes ViewModelFactory as the
 * ViewModelProvider.Factory. Each @IntoMap method puts its parameter type into one map under the
 * class named by @ViewModelKey. Dagger builds that map of Class to Provider and injects it into
 * ViewModelFactory, which answers every create call from it. Bindings from the busfollowed and
 * studenttrip feature packages share this single map, so each key must be a distinct Class across
 * both. A ViewModel that is requested from the factory but not listed here compiles fine and only
 * fails at runtime, when create throws IllegalArgumentException.
 */
package com.quabedex.parentportal.busfollowed.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quabedex.parentportal.busfollowed.features.districts.viewmodel.DistrictViewModel
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel
import com.quabedex.parentportal.busfollowed.features.home.viewmodel.HomeCardViewModel
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.viewmodel.NotificationVehiclesSettingViewModel
import com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel.WhereMyBusViewModel
import com.quabedex.parentportal.studenttrip.features.addstudent.viewmodel.AddStudentViewModel
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.viewmodel.BusNotificationsSettingsViewModel
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.viewmodel.CheckingViewModel
import com.quabedex.parentportal.studenttrip.features.districts.viewmodel.DistrictsViewModel
import com.quabedex.parentportal.studenttrip.features.externalprovider.viewmodel.ExternalProviderViewModel
import com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.HomePageViewModel
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.MainViewModel
import com.quabedex.parentportal.studenttrip.features.login.viewmodel.LoginViewModel
import com.quabedex.parentportal.studenttrip.features.measurement.viewmodel.MeasurementViewModel
import com.quabedex.parentportal.studenttrip.features.multilanguages.viewmodel.MultiLanguagesViewModel
import com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel.InboxNotificationViewModel
import com.quabedex.parentportal.studenttrip.features.profile.viewmodel.ProfileViewModel
import com.quabedex.parentportal.studenttrip.features.registration.viewmodel.RegistrationViewModel
import com.quabedex.parentportal.studenttrip.features.scanhistory.viewmodel.ScanHistoryViewModel
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.viewmodel.ScanHistoryNotificationViewModel
import com.quabedex.parentportal.studenttrip.features.selectstudent.viewmodel.SelectStudentListViewModel
import com.quabedex.parentportal.studenttrip.features.settings.viewmodel.SettingViewModel
import com.quabedex.parentportal.studenttrip.features.studentdetails.viewmodel.StudentDetailsViewModel
import com.quabedex.parentportal.studenttrip.features.students.viewmodel.StudentListViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.RideRegistrationViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationAddRequestViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationConfirmAddressViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationDetailsViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationViewModel
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.viewmodel.TransportationScheduleListViewModel
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.viewmodel.TripNotificationSettingsViewModel
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.viewmodel.VehicleInfoViewModel
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel
import com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel.VehiclesViewModel
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.viewmodel.VehicleSearchViewModel
import com.quabedex.parentportal.studenttrip.features.wheremybus.viewmodel.FullWhereMyBusViewModel
import com.quabedex.parentportal.studenttrip.features.wheremychild.viewmodel.WhereMyChildViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * this class will defined viewModel to be contributed
 */
@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindsLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindsForgotPasswordViewModel(forgotPasswordViewModel: com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel.ForgotPasswordViewModel): ViewModel

    /**
     * Class identity includes the package, so this checkingUpdateSetting CheckingViewModel cannot
     * clash with a same-named class elsewhere; only an identical Class repeated as a key counts as
     * a duplicate.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckingViewModel::class)
    abstract fun bindsCheckingViewModel(checkingViewModel: CheckingViewModel): ViewModel

    /**
     * A new screen is wired by adding one more method of this shape; ViewModelFactory reads the
     * whole map, so it needs no edit for new entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindsRegistrationViewModel(registrationViewModel: RegistrationViewModel): ViewModel

    /**
     * HomePageViewModel and MainViewModel share the studenttrip home package yet get separate
     * keys, so each is created through its own Provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomePageViewModel::class)
    abstract fun bindsHomePageViewModel(homePageViewModel: HomePageViewModel): ViewModel

    /**
     * The ViewModel return type is what places this entry in the Class-to-Provider<ViewModel> map;
     * returning StudentListViewModel instead would contribute to a different map that the factory
     * never receives.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StudentListViewModel::class)
    abstract fun bindsStudentListViewModel(studentListViewModel: StudentListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StudentDetailsViewModel::class)
    abstract fun bindsStudentDetailsViewModel(studentDetailsViewModel: StudentDetailsViewModel): ViewModel

    /**
     * Kept apart from ScanHistoryNotificationViewModel further down, which comes from the
     * scannotificationsettings package; the two are reached by different keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanHistoryViewModel::class)
    abstract fun bindsScanHistoryViewModel(scanHistoryViewModel: ScanHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindsProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    /**
     * SettingViewModel, from the settings package, is its own key, separate from the several
     * notification-settings ViewModels bound below.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    abstract fun bindsSettingViewModel(settingViewModel: SettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VehicleInfoViewModel::class)
    abstract fun bindsVehicleInfoViewModel(vehicleInfoViewModel: VehicleInfoViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MeasurementViewModel::class)
    abstract fun bindsMeasurementViewModel(measurementViewModel: MeasurementViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MultiLanguagesViewModel::class)
    abstract fun bindsMultiLanguagesViewModel(multiLanguagesViewModel: MultiLanguagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindsMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxNotificationViewModel::class)
    abstract fun bindsInboxNotificationViewModel(inboxNotificationViewModel: InboxNotificationViewModel): ViewModel

    /**
     * One of four notification-setting bindings (trip, scan history, vehicles, bus); each uses its
     * own class as key, so a request for one never returns another through the exact lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TripNotificationSettingsViewModel::class)
    abstract fun bindsTripNotificationSettingsViewModel(tripNotificationSettingsViewModel: TripNotificationSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanHistoryNotificationViewModel::class)
    abstract fun bindsScanHistoryNotificationViewModel(scanHistoryNotificationViewModel: ScanHistoryNotificationViewModel): ViewModel

    /**
     * SelectStudentListViewModel is keyed separately from StudentListViewModel; a request for
     * either class hits its exact entry before any subclass scan runs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectStudentListViewModel::class)
    abstract fun bindsSelectStudentListViewModel(selectStudentListViewModel: SelectStudentListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WhereMyChildViewModel::class)
    abstract fun bindsWhereMyChildViewModel(whereMyChildViewModel: WhereMyChildViewModel): ViewModel

    /**
     * TransportationViewModel shares the transportation package with the Details,
     * RideRegistration, AddRequest and ConfirmAddress ViewModels bound at the end of this module;
     * each needs its own entry because the factory matches each Class exactly.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransportationViewModel::class)
    abstract fun bindsTransportationViewModel(transportationViewModel: TransportationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddStudentViewModel::class)
    abstract fun bindsAddStudentViewModel(addStudentViewModel: AddStudentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VehicleSearchViewModel::class)
    abstract fun bindsVehicleSearchViewModel(vehicleSearchViewModel: VehicleSearchViewModel): ViewModel

    /**
     * VehiclesViewModel here is the studenttrip class brought in by the imports; the busfollowed
     * class with the same simple name is bound further down under its full name, and the two Class
     * keys differ.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VehiclesViewModel::class)
    abstract fun bindsVehiclesViewModel(vehiclesViewModel: VehiclesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VehicleAlertZoneViewModel::class)
    abstract fun bindsVehicleAlertZoneViewModel(vehicleAlertZoneViewModel: VehicleAlertZoneViewModel): ViewModel

    /**
     * This is the busfollowed DistrictViewModel; the studenttrip DistrictsViewModel, spelled with
     * an s, gets its own key further down.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DistrictViewModel::class)
    abstract fun bindsDistrictViewModel(districtViewModel: DistrictViewModel): ViewModel

    /**
     * Bindings from here through WhereMyBusViewModel, plus HomeCardViewModel further down, come
     * from busfollowed feature packages and land in the same map as the studenttrip ones.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationVehiclesSettingViewModel::class)
    abstract fun bindsNotificationVehiclesSettingViewModel(notificationVehiclesSettingViewModel: NotificationVehiclesSettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GeofenceViewModel::class)
    abstract fun bindsGeofenceViewModel(geofenceViewModel: GeofenceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BusNotificationsSettingsViewModel::class)
    abstract fun bindsBusNotificationsSettingsViewModel(busNotificationsSettingsViewModel: BusNotificationsSettingsViewModel): ViewModel

    /**
     * busfollowed WhereMyBusViewModel; FullWhereMyBusViewModel from the studenttrip wheremybus
     * package is a different class bound under its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WhereMyBusViewModel::class)
    abstract fun bindsWhereMyBusViewModel(whereMyBusViewModel: WhereMyBusViewModel): ViewModel

    /**
     * The busfollowed VehiclesViewModel (the earlier tab app's vehicle list), apart from the
     * studenttrip VehiclesViewModel bound above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.quabedex.parentportal.busfollowed.features.vehicles.viewmodel.VehiclesViewModel::class)
    abstract fun bindsBusFollowedVehiclesViewModel(vehiclesViewModel: com.quabedex.parentportal.busfollowed.features.vehicles.viewmodel.VehiclesViewModel): ViewModel

    /**
     * The method and parameter names say District, but Dagger reads only the types: the key and
     * the bound type are both the studenttrip DistrictsViewModel, so renaming the method changes
     * nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DistrictsViewModel::class)
    abstract fun bindsDistrictListViewModel(districtViewModel: DistrictsViewModel): ViewModel

    /**
     * busfollowed HomeCardViewModel, a separate key from the studenttrip HomePageViewModel bound
     * near the top.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeCardViewModel::class)
    abstract fun bindsHomeCardViewModel(homeCardViewModel: HomeCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FullWhereMyBusViewModel::class)
    abstract fun bindsFullWhereMyBusViewModel(fullWhereMyBusViewModel: FullWhereMyBusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExternalProviderViewModel::class)
    abstract fun bindsExternalProviderViewModel(externalProviderViewModel: ExternalProviderViewModel): ViewModel

    /**
     * TransportationScheduleListViewModel and TransportationScheduleDetailsViewModel come from
     * their own packages rather than transportation, but are keyed the same way.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransportationScheduleListViewModel::class)
    abstract fun bindsTransportationScheduleListViewModel(transportationScheduleListViewModel: TransportationScheduleListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransportationDetailsViewModel::class)
    abstract fun bindsTransportationDetailsViewModel(transportationDetailsViewModel: TransportationDetailsViewModel): ViewModel

    /**
     * Not the same class as TransportationDetailsViewModel above: it has a different package, a
     * different Class and a different map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransportationScheduleDetailsViewModel::class)
    abstract fun bindsTransportationScheduleDetailsViewModel(transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel): ViewModel

    /**
     * RideRegistrationViewModel and the two entries after it come from the same transportation
     * package as TransportationViewModel, each under its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RideRegistrationViewModel::class)
    abstract fun bindsRideRegistrationViewModel(rideRegistrationViewModel: RideRegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransportationAddRequestViewModel::class)
    abstract fun bindsTransportationAddRequestViewModel(transportationAddRequestViewModel: TransportationAddRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransportationConfirmAddressViewModel::class)
    abstract fun bindsTransportationConfirmAddressViewModel(transportationConfirmAddressViewModel: TransportationConfirmAddressViewModel): ViewModel
}
