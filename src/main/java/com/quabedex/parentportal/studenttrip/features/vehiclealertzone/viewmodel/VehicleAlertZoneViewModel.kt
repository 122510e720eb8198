/*
 * Keeps the alert zone being edited as a Geofence in LiveData. It fills that Geofence from the
 * launching Intent and from the tenant's notification settings, then hands save requests to
 * SaveVehicleAlertZoneUseCase. Each setter edits the current Geofence in place, and all of them
 * except the name setter write it back so observers of geofence are notified. Both use cases are
 * initialised in init and released in dispose, and saveResult signals a successful save.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Geofence
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.NotificationTenantSetting
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.SaveVehicleAlertZoneParams
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.GetNotificationSettingsUseCase
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.SaveVehicleAlertZoneType
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.SaveVehicleAlertZoneUseCase
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.SaveVehicleAlertZoneUseCaseParams
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view.VehicleAlertZoneActivity
import com.google.android.gms.maps.model.LatLng
import java.util.TimeZone
import javax.inject.Inject

class VehicleAlertZoneViewModel @Inject constructor(private val saveAlertZoneUseCase: SaveVehicleAlertZoneUseCase,
                                                    private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase

): BaseViewModel() {
    /**
     * Holds Geofence.empty() from init onward, and every setter does nothing while the value is
     * null.
     */
    var geofence = MutableLiveData<Geofence>()
    var saveResult = MutableLiveData<Boolean>()

    init {
        geofence.value = Geofence.empty()
        saveAlertZoneUseCase.init()
        getNotificationSettingsUseCase.init()
    }

    override fun dispose() {
        saveAlertZoneUseCase.dispose()
        getNotificationSettingsUseCase.dispose()
    }

    fun initGeofence(intent: Intent?) {
        // Falls back to an empty Geofence when the Intent is null or lacks the
        // KEY_EDITING_GEOFENCE extra, which makes isUpdateGeofence false.
        val g: Geofence = intent?.getParcelableExtra(VehicleAlertZoneActivity.KEY_EDITING_GEOFENCE) ?: Geofence.empty()
        geofence.value = g
    }
    fun setGeofenceAddress(address: String) {
        val g = geofence.value
        if (g != null) {
            g.address = address
            geofence.value = g
        }
    }

    fun setGeofenceName(name: String) {
        val g = geofence.value
        if (g != null) {
            g.name = name
        }
    }

    fun setGeofenceRadius(radius: Double) {
        val g = geofence.value
        if (g !=null) {
            // A radius of exactly 0.0 is stored as 0.1, and any other value, negative ones
            // included, is kept as given.
            if (radius == 0.0) g.radius = 0.1
            else g.radius = radius
            geofence.value = g
        }
    }

    fun setGeofenceLocation(latitude: Double, longitude: Double) {
        val g = geofence.value
        if (g != null) {
            g.latitude = latitude
            g.longitude = longitude
            geofence.value = g
        }
    }

    fun setGeofenceTimeRange(fromTime: String, toTimer: String) {
        val g = geofence.value
        if (g != null) {
            // Stores the device's default time zone id next to the from and to strings.
            g.localTimezone = TimeZone.getDefault().id
            g.localFromTime = fromTime
            g.localToTime = toTimer
            geofence.value = g
        }
    }

    fun isUpdateGeofence(): Boolean {
        // True only when a geofence is set and its id is neither null nor empty, so a new or empty
        // geofence gives false.
        return geofence.value?.id.isNullOrEmpty() == false
    }

    fun getGeofenceLocation(): LatLng? {
        val g = geofence.value
        // Returns null only when no geofence is set, and an empty geofence still yields a LatLng
        // from its stored coordinates.
        if (g != null) return LatLng(g.latitude, g.longitude)
        return null
    }

    fun getGeofenceRadius(): Double? {
        val g = geofence.value
        if (g != null) return g.radius
        return null
    }

    fun saveAlertZone(type: SaveVehicleAlertZoneType, alertZoneBody: SaveVehicleAlertZoneParams) {
        // The result arrives in the callback. A Failure goes to handleFailure, while a saved zone
        // sets saveResult to true and the returned zone is not kept.
        saveAlertZoneUseCase(SaveVehicleAlertZoneUseCaseParams(type, alertZoneBody)) {
            it.either(::handleFailure, ::handleSaveAlertZoneSuccess)
        }
    }

    private fun handleSaveAlertZoneSuccess(alertZone: VehicleAlertZone) {
        saveResult.value = true
        Log.e("alert", "save")
    }

    fun getNotificationTenantSettings(tenantId: String, ) {
        // Requests the single key ALERT_ZONE_CONFIGURATION_PPL for one tenant, and the use case
        // turns an empty answer into default settings.
        getNotificationSettingsUseCase(GetTenantSettingsParams(listOf(tenantId), listOf("ALERT_ZONE_CONFIGURATION_PPL"))){
            it.either(::handleFailure, ::handleGetNotificationTenantSettingsSuccess)
        }
    }

    private fun handleGetNotificationTenantSettingsSuccess(notificationTenantSetting: NotificationTenantSetting) {
        try {
            // A tenant radius replaces the current radius through setGeofenceRadius, so a value of
            // 0.0 also becomes 0.1 here.
            if (notificationTenantSetting.radius != null) {
                notificationTenantSetting.radius?.let {
                    setGeofenceRadius(it)
                }
            }

            // Time range is given in minutes of the day: [from, to]
            if (notificationTenantSetting.timeRange != null) {
                // A range with fewer than two entries throws here. The catch then only prints the
                // error, and any radius already set stays applied.
                val startTime: Int = notificationTenantSetting.timeRange!![0]
                val endTime: Int = notificationTenantSetting.timeRange!![1]
                // Splits minutes of the day into hour and minute, so 510 gives 8 and 30 and the
                // string "8:30". Minutes are not zero padded, so 545 gives "9:5".
                val fromHour: Int = startTime / 60
                val fromMin = startTime % 60
                val toHour: Int = endTime / 60
                val toMin: Int  = endTime % 60
                setGeofenceTimeRange("$fromHour:$fromMin", "$toHour:$toMin")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
