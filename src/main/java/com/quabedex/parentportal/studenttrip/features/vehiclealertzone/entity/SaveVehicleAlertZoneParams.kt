/*
 * Carries the values needed to save a vehicle alert zone for a registration code: the zone's
 * place, its time window, the vehicle, the user and the timezone. The companion's empty() builds a
 * blank instance to start from.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZoneLocation

/**
 * Every field is a var except sourceApp, which stays fixed at "PP". The nullable fields have
 * defaults, so callers may leave them out.
 */
data class SaveVehicleAlertZoneParams(
    var alertZoneId: String,
    var alertZoneAddress: String,
    var alertZoneFromTime: String,
    var alertZoneLocation: AlertZoneLocation,
    var alertZoneName: String,
    var alertZoneToTime: String,
    var pushNotification: Boolean? = false,
    var enabled: Boolean? = false,
    var tripFrequency: String? = null,
    var tripId: String? = null,
    var userId: String,
    var vehicleId: String,
    var busNumber: String,
    var busName: String,
    var timeZone: String,
    var registrationCodeName: String,
    var registrationCodeNumber: String,
    var registrationCodeId: String,
    val sourceApp: String = "PP",
    var localTimezone: String,
    var localFromTime: String,
    var localToTime: String,
    var type: String? = "REGISTRATION_CODE_ALERT_ZONE"
) {
    companion object {
        /**
         * Arguments are passed by position, so they must follow the constructor's order. Here
         * tripFrequency and tripId get empty strings instead of their null defaults.
         */
        fun empty(): SaveVehicleAlertZoneParams {
            return SaveVehicleAlertZoneParams(
                String.empty(), String.empty(),
                String.empty(), AlertZoneLocation.empty(),
                String.empty(), String.empty(),
                false, false,
                String.empty(), String.empty(),
                String.empty(),
                String.empty(), String.empty(),
                String.empty(), String.empty(),
                String.empty(), String.empty(),
                String.empty(), "PP",
                String.empty(), String.empty(),
                String.empty(), "REGISTRATION_CODE_ALERT_ZONE"
            )
        }
    }
}
