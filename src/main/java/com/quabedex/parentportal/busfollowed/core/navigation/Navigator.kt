/*
 * Opens the app's screens. Each method gets an Intent from the target activity's `callingIntent`
 * factory and starts it from a `Context`, `Activity`, `Fragment` or `ActivityResultLauncher`. The
 * only shared state is the injected `Authenticator`, and only `showMain` reads it, to choose
 * between the home and login screens. Methods that take a request code or a fragment use
 * `startActivityForResult`, so the caller's `onActivityResult` receives the outcome under that
 * code. `showGeofenceEditor` and `showVehicleAlertZone` add extras by string key on top of the
 * factory intent, so the receiving activities must read the same keys. Many of the fragment
 * variants start nothing when the fragment has no host activity.
 */
package com.quabedex.parentportal.busfollowed.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceActivity
import com.quabedex.parentportal.busfollowed.features.notificationSetting.NotificationSettingActivity
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.NotificationVehiclesSettingActivity
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence
import com.quabedex.parentportal.busfollowed.shared.Authenticator
import com.quabedex.parentportal.studenttrip.features.addstudent.view.AddStudentActivity
import com.quabedex.parentportal.studenttrip.features.addstudent.view.ScanQrCodeActivity
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view.BusNotificationSettingsActivity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view.CheckingUpdateSettingActivity
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.districts.view.DistrictsActivity
import com.quabedex.parentportal.studenttrip.features.externalprovider.view.ExternalProviderActivity
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordActivity
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity
import com.quabedex.parentportal.studenttrip.features.measurement.MeasurementSettingActivity
import com.quabedex.parentportal.studenttrip.features.multilanguages.MultiLanguagesSettingActivity
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxActivity
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxDetailsActivity
import com.quabedex.parentportal.studenttrip.features.profile.view.ProfileActivity
import com.quabedex.parentportal.studenttrip.features.registration.RegistrationActivity
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.LinkBus
import com.quabedex.parentportal.studenttrip.features.scanhistory.view.ScanHistoryActivity
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view.ScanNotificationSettingsActivity
import com.quabedex.parentportal.studenttrip.features.selectstudent.StudentListActivity
import com.quabedex.parentportal.studenttrip.features.selectstudent.StudentListType
import com.quabedex.parentportal.studenttrip.features.settings.view.AccountDeletionActivity
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingsActivity
import com.quabedex.parentportal.studenttrip.features.splash.SplashActivity
import com.quabedex.parentportal.studenttrip.features.studentdetails.view.StudentDetailsActivity
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.view.AddScheduleMapActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationConfirmAddressActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListType
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationRequestDetailsActivity
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view.TransportationScheduleDetailsActivity
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view.TransportationScheduleListActivity
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view.TripNotificationSettingsActivity
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.view.VehicleInfoActivity
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view.VehicleAlertZoneActivity
import com.quabedex.parentportal.studenttrip.features.vehicles.view.VehicleListActivity
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.view.VehicleSearchActivity
import com.quabedex.parentportal.studenttrip.features.webview.WebViewActivity
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusActivity
import com.quabedex.parentportal.studenttrip.features.wheremychild.view.WhereMyChildActivity
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.presentation.view.fragments.SchoolSearchActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Navigator @Inject constructor(
    private val authenticator: Authenticator
) {
    /**
     * `fromSplashScreen` is passed unchanged to `LoginActivity`'s factory and defaults to false
     * when the caller omits it.
     */
    fun showLogin(context: Context,fromSplashScreen: Boolean = false) {
        context.startActivity(LoginActivity.callingIntent(context,fromSplashScreen))
    }

    fun showMultiLanguagesSetting(context: Context){
        context.startActivity(MultiLanguagesSettingActivity.callingIntent(context))
    }

    fun showMeasurementSetting(context: Context){
        context.startActivity(MeasurementSettingActivity.callingIntent(context))
    }

    fun showNotificationSetting(context: Context){
        context.startActivity(NotificationSettingActivity.callingIntent(context))
    }

    fun showNotificationVehiclesSetting(context: Context){
        context.startActivity(NotificationVehiclesSettingActivity.callingIntent(context))
    }

    fun showScanNotificationSettings(context: Context){
        context.startActivity(ScanNotificationSettingsActivity.callingIntent(context))
    }

    fun showNotificationInbox(context: Context){
        context.startActivity(NotificationInboxActivity.callingIntent(context))
    }

    /**
     * The notification, its `type`, `typeTab` and list `position` go to the details screen
     * unchanged. The screen's factory decides how they are packed into extras.
     */
    fun showNotificationInboxDetails(
        context: Context,
        inboxNotification: InboxNotification,
        type: String,
        typeTab: String,
        position: Int
    ) {
        context.startActivity(
            NotificationInboxDetailsActivity.callingIntent(context, inboxNotification, type, typeTab, position)
        )
    }

    fun showProfileUser(context: Context){
        context.startActivity(ProfileActivity.callingIntent(context))
    }

    /**
     * The parameter type is `LoginActivity`, so only the login screen can open registration. The
     * result returns to `LoginActivity.onActivityResult` under `requestCode`. `bundle` is the
     * launch options argument of `startActivityForResult`, not an extras bundle.
     */
    fun showRegistration(
        context: LoginActivity,
        requestCode: Int,
        bundle: Bundle
    ) {
        context.startActivityForResult(
            RegistrationActivity.callingIntent(context),
            requestCode,
            bundle
        )
    }

    /**
     * Like registration, this launches for a result from the login screen. It hard-codes `isLogin`
     * to false, while `showResetPassword` lets the caller pass it.
     */
    fun showForgotPassword(
        context: LoginActivity,
        email: String,
        bundle: Bundle,
        requestCode: Int
    ) {
        context.startActivityForResult(
            ForgotPasswordActivity.callingIntent(context, email, false),
            requestCode,
            bundle
        )
    }

    /**
     * Reuses `ForgotPasswordActivity` with a caller-chosen `isLogin` and no result, so the calling
     * screen is not notified when it finishes.
     */
    fun showResetPassword(context: Context, email: String, isLogin: Boolean) {
        context.startActivity(ForgotPasswordActivity.callingIntent(context, email, isLogin))
    }

    fun showSplash(context: Context) {
        context.startActivity(SplashActivity.callingIntent(context))
    }

    /**
     * The eight values are forwarded in position to `VehicleListActivity.callingIntent`.
     * Same-typed `String` arguments can be swapped without a compile error, so their order here
     * must match the factory's parameter order.
     */
    fun showVehicleList(context: Context, registrationCode: String, registrationCodeId: String, accessRequestId: String, tenantId: String, tenantName: String, status: Int, expirationDate: Long) {
        context.startActivity(VehicleListActivity.callingIntent(context,registrationCode,registrationCodeId,accessRequestId,tenantId,tenantName,status,expirationDate))
    }

    /**
     * `followedVehicles` is handed to the vehicle info screen along with the ids that identify the
     * vehicle and its registration code.
     */
    fun showVehicleInfo(context: Context, vehicleId: String, tenantId: String, registrationCodeId: String, followedVehicles: List<FollowedVehicle>){
        context.startActivity(VehicleInfoActivity.callingIntent(context,vehicleId,tenantId,registrationCodeId,followedVehicles))
    }

    /**
     * `student` and `type` may be null and are forwarded as they are. `archived` is passed on to
     * the list screen unchanged.
     */
    fun showTransportationRequestList(context: Context, student: Student?, type: TransportationListType?,
                                      archived: Boolean
    ) {
        context.startActivity(TransportationListActivity.callingIntent(context,student, type, archived))
    }

    fun showTransportationAddRequest(context: Context, student: Student?, type: TransportationListType?) {
        context.startActivity(TransportationAddRequestActivity.callingIntent(context,student, type))
    }

    /**
     * This is the entry point that picks the first real screen from the login state. Example: a
     * logged-out user coming from the splash screen calls `showMain(ctx, true)`. `userLoggedIn()`
     * returns false, so `LoginActivity` opens with `fromSplashScreen = true`.
     */
    fun showMain(context: Context,fromSplashScreen: Boolean = false) {
        // The `when` covers both Boolean values, so no `else` branch is needed. Each branch opens
        // exactly one screen.
        when (authenticator.userLoggedIn()) {
            true -> {
                showHome(context)
            }
            false -> {
                showLogin(context, fromSplashScreen)
            }
        }
    }

    fun showHome(context: Context) {
        context.startActivity(MainActivity.callingIntent(context))
    }

    /**
     * A null `id` or `type` is allowed here. The details screen's factory decides what to do with
     * it.
     */
    fun showTransportationRequestDetails(context: Context, id: String?, type: TransportationListType?) {
        context.startActivity(TransportationRequestDetailsActivity.callingIntent(context, id, type))
    }

    /**
     * Both map overloads use the fixed `AddScheduleMapActivity.REQUEST_OPEN_MAP_EDITOR` code, so
     * the calling activity must match that constant in `onActivityResult`.
     */
    fun showAddTransportationMap(activity: FragmentActivity, address: String) {
        activity.startActivityForResult(
            AddScheduleMapActivity.callingIntent(activity, address),
            AddScheduleMapActivity.REQUEST_OPEN_MAP_EDITOR
        )
    }

    /**
     * This overload also passes an initial `Location`, so the map opens at an existing point
     * rather than only from the address text.
     */
    fun showAddTransportationMap(activity: FragmentActivity, address: String, location: Location) {
        activity.startActivityForResult(
            AddScheduleMapActivity.callingIntent(activity, address, location),
            AddScheduleMapActivity.REQUEST_OPEN_MAP_EDITOR
        )
    }

    /**
     * The scanner is launched through the fragment so the result goes to the fragment's
     * `onActivityResult`, not the host activity's. If `fragment.activity` is null, nothing is
     * started and no error is raised.
     */
    fun showScanActivity(fragment: Fragment, requestCode: Int){
        fragment.activity?.let {
            fragment.startActivityForResult(
                ScanQrCodeActivity.callingIntent(it), requestCode)
        }
    }

    /**
     * Uses the single-argument factory, leaving the list type to whatever that factory sets.
     */
    fun showAddStudentList(context: Context){
        context.startActivity(StudentListActivity.callingIntent(context))
    }

    /**
     * Passes an explicit, possibly null, `StudentListType` to choose how the student list is used.
     */
    fun showAddStudentList(context: Context, type: StudentListType?){
        context.startActivity(StudentListActivity.callingIntent(context,type))
    }

    /**
     * Extras are added after the factory call under the keys `vehicle_id`, `editing_geofence` and
     * `allow_to_update_address_from_lat_lng`. `GeofenceActivity` must read the same keys.
     * `geofence` defaults to null and `allowToUpdateAddressFromLatLng` to true.
     */
    fun showGeofenceEditor(context: Context, vehicleId: String, allowToUpdateAddressFromLatLng: Boolean = true, geofence: Geofence? = null) {
        GeofenceActivity.callingIntent(context)
            .putExtra("vehicle_id", vehicleId)
            .putExtra("editing_geofence", geofence)
            .putExtra("allow_to_update_address_from_lat_lng", allowToUpdateAddressFromLatLng)
            .let(context::startActivity)
    }

    fun showCheckingUpdateSetting(context: Context){
        context.startActivity(CheckingUpdateSettingActivity.callingIntent(context))
    }

    fun showScanHistoryActivity(context: Context, student: Student){
        context.startActivity(ScanHistoryActivity.callingIntent(context, student))
    }

    fun showWhereMyChild(context: Context, student: Student?, bus: LinkBus?){
        context.startActivity(WhereMyChildActivity.callingIntent(context, student, bus))
    }

    /**
     * The expression body makes the return type `Unit?`: null when the fragment is detached and
     * nothing was launched, `Unit` otherwise.
     */
    fun showAddStudent(fragment: Fragment, requestCode: Int) =
        fragment.activity?.let {
            fragment.startActivityForResult(
                AddStudentActivity.callingIntent(it), requestCode)
        }

    /**
     * Opens school search in `MAP` mode with an optional preselected school and tenant. The result
     * goes to the fragment under `requestCode`. Returns null when the fragment has no activity.
     */
    fun showSearchSchoolByMap(fragment: Fragment, requestCode: Int, school: School?, tenantInfo: TenantInfo?) =
        fragment.activity?.let {
            fragment.startActivityForResult(
                SchoolSearchActivity.callingIntent(
                    it, SchoolSearchActivity.SearchSchoolType.MAP, school, tenantInfo
                ), requestCode)
        }

    /**
     * The result goes to whichever callback registered `activityResultLauncher`, so no request
     * code is needed. `context` only builds the intent. A null launcher makes the call do nothing
     * and return null.
     */
    fun showSearchSchoolByMap(activityResultLauncher: ActivityResultLauncher<Intent>?, context: Context, school: School?, tenantInfo: TenantInfo?) =
        activityResultLauncher?.launch(
            SchoolSearchActivity.callingIntent(
                context, SchoolSearchActivity.SearchSchoolType.MAP, school, tenantInfo
        ))

    /**
     * Text search always passes a null school, unlike map search, so no school is preselected.
     */
    fun showSearchSchoolByText(fragment: Fragment, requestCode: Int, tenantInfo: TenantInfo?) =
        fragment.activity?.let {
            fragment.startActivityForResult(
                SchoolSearchActivity.callingIntent(
                    it, SchoolSearchActivity.SearchSchoolType.TEXT, null, tenantInfo
                ), requestCode)
        }

    /**
     * The student may be null. The details screen's result returns to the fragment under
     * `requestCode`, and a detached fragment launches nothing.
     */
    fun showStudentDetails(fragment: Fragment, student: Student?, requestCode: Int) =
        fragment.activity?.let {
            fragment.startActivityForResult(
                StudentDetailsActivity.callingIntent(it, student), requestCode)
        }

    fun showWhereMyBus(context: Context, student: Student) {
        context.startActivity(FullWhereMyBusActivity.callingIntent(context, student))
    }

    /**
     * This overload identifies the student and trip by id instead of passing a `Student` object.
     */
    fun showWhereMyBus(context: Context, studentId: String, tripId: String) {
        context.startActivity(FullWhereMyBusActivity.callingIntent(context, studentId, tripId))
    }

    fun showTripNotificationSettings(context: Context) {
        context.startActivity(TripNotificationSettingsActivity.callingIntent(context))
    }

    fun showBusNotificationSettings(context: Context) {
        context.startActivity(BusNotificationSettingsActivity.callingIntent(context))
    }

    fun showTransportationScheduleList(context: Context, student: Student?) {
        context.startActivity(TransportationScheduleListActivity.callingIntent(context, student))
    }

    /**
     * Opens schedule details from a trip summary, which may be null, with no result expected.
     */
    fun showTransportationScheduleDetails(context: Context, trip: ShortTransportationRequest?) {
        context.startActivity(TransportationScheduleDetailsActivity.callingIntent(context, trip))
    }

    /**
     * Unlike the other fragment helpers, this one uses `startActivity`, so no result comes back.
     * It is still skipped when the fragment has no activity.
     */
    fun showTransportationScheduleDetails(fragment: Fragment, trip: ShortTransportationRequest?) =
        fragment.activity?.let {
            fragment.startActivity(
                TransportationScheduleDetailsActivity.callingIntent(it, trip)
            )
        }

    /**
     * Identifies the trip by student and trip ids instead of a `ShortTransportationRequest`.
     */
    fun showTransportationScheduleDetails(context: Context, studentId: String, tripId: String) {
        context.startActivity(TransportationScheduleDetailsActivity.callingIntent(context, studentId, tripId))
    }

    /**
     * The intent is built from `context`, while the result is delivered to `fragment`'s
     * `onActivityResult` under `requestCode`.
     */
    fun showTransportationConfirmAddress(fragment: Fragment, context: Context, requestCode: Int, student: Student?) {
        fragment.startActivityForResult(TransportationConfirmAddressActivity.callingIntent(context, student), requestCode)
    }

    fun showWebView(context: Context, title: String, url: String) {
        context.startActivity(WebViewActivity.callingIntent(context, title, url))
    }

    /**
     * The result returns to the given activity under `requestCode`.
     */
    fun showExternalProvider(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(ExternalProviderActivity.callingIntent(activity), requestCode)
    }

    /**
     * The student, tenant and ride request details go to the detail screen. The result returns to
     * `fragment` under `requestCode`.
     */
    fun showRideRegistrationDetailScreen(
        fragment: Fragment,
        context: Context,
        requestCode: Int,
        student: Student,
        tenantId: String,
        rideRequestDetails: RideRequestDetails
    ) {
        fragment.startActivityForResult(RideRegistrationDetailActivity.callingIntent(context, student, tenantId, rideRequestDetails), requestCode)
    }

    fun showAccountDeletionSetting(context: Context){
        context.startActivity(AccountDeletionActivity.callingIntent(context))
    }

    /**
     * `geofence` is the vehicleInfo `Geofence` type, not the wheremybus one used by
     * `showGeofenceEditor`, though both use the `editing_geofence` key. `updatePosition` stays
     * null unless an existing zone is being edited.
     */
    fun showVehicleAlertZone(
        fragment: Fragment,
        vehicle: FollowedVehicle,
        vehicleId: String,
        allowToUpdateAddressFromLatLng: Boolean = true,
        isEnable: Boolean = false,
        geofence: com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Geofence? = null,
        updatePosition: Int? = null,
        vehicleHasNoAlertZoneOrAsFirstAlertZone: Boolean = false
    ) {
        // `requireContext()` throws `IllegalStateException` when the fragment is not attached,
        // rather than skipping like the `fragment.activity?.let` helpers.
        fragment.requireContext().let {
            VehicleAlertZoneActivity.callingIntent(it)
                .putExtra("vehicle_id", vehicleId)
                .putExtra("vehicle_enable", isEnable)
                .putExtra("editing_geofence", geofence)
                .putExtra("allow_to_update_address_from_lat_lng", allowToUpdateAddressFromLatLng)
                .putExtra("update_position", updatePosition)
                .putExtra("followed_vehicle", vehicle)
                .putExtra("vehicle_has_no_alert_zone_or_as_first_alert_zone", vehicleHasNoAlertZoneOrAsFirstAlertZone)
                .let {
                    // Here the inner `it` is the built Intent, shadowing the outer context. The
                    // request code is fixed at 100, so the fragment's `onActivityResult` must
                    // match 100 to handle the outcome.
                    fragment.startActivityForResult(it, 100)
                }
        }
    }

    /**
     * The values are forwarded in position, so they must follow
     * `VehicleSearchActivity.callingIntent`'s order. Several same-typed `String` ids could
     * otherwise be swapped unnoticed.
     */
    fun showVehicleSearch(context: Context, registrationCode: String, registrationCodeId: String, accessRequestId: String, tenantId: String, status: Int, followedVehicles: List<FollowedVehicle>){
        context.startActivity(VehicleSearchActivity.callingIntent(context,registrationCode,registrationCodeId,accessRequestId,tenantId,status,followedVehicles))
    }

    /**
     * Opens the settings screen with no extras and no result.
     */
    fun showSettings(context: Context) {
        context.startActivity(SettingsActivity.callingIntent(context))
    }
    fun showDistricts(context: Context) {
        context.startActivity(DistrictsActivity.callingIntent(context))
    }
}
