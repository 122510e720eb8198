/*
 * Carries the mutable request data for saving an alert zone: its schedule, circular or polygon
 * geometry, trip, student, route and bus details, plus time-zone fields. The companion's factory
 * gives a blank starting instance for callers to fill in field by field.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import java.util.TimeZone

/**
 * Only the id, name, times, trip fields, student names, timeZone and userId lack defaults;
 * sourceApp is the only read-only field.
 */
data class SaveAlertZoneParams(
    var alertZoneId: String,
    var alertZoneFromTime: String,
    var alertZoneLocation: AlertZoneLocation?,
    var alertZonePolygonLocation: AlertZonePolygonLocation?,
    var alertZoneName: String,
    var alertZoneToTime: String,
    var alertZoneAddress: String? = null,
    var type: String? = null,
    var pushNotification: Boolean? = false,
    var enabled: Boolean? = false,
    var tripFrequency: String,
    var tripId: String,
    var tripType: String,
    var studentFirstName: String,
    var studentLastName: String,
    var timeZone: String,
    var userId: String,
    var vehicleId: String? = null,
    var routeId: String? = null,
    var routeCode: String? = null,
    var busNumber: String? = null,
    var busName: String? = null,
    var runId: String? = null,
    var schoolId: String? = null,
    var studentId: String? = null,
    val sourceApp: String = "PP",
    var tenantId: String? = null,
    var runCode: String? = null,
    var localTimezone: String? = null,
    var localFromTime: String? = null,
    var localToTime: String? = null
) {
    companion object {
        fun empty(): SaveAlertZoneParams {
            // Arguments are positional in declaration order, so the 29th (localTimezone) gets the
            // device's default zone id while the 16th (timeZone) gets String.empty(). Both
            // geometries are null.
            return SaveAlertZoneParams(String.empty(), String.empty(), null, null,
                String.empty(), String.empty(), String.empty(), String.empty(), false, false,
                String.empty(), String.empty(), String.empty(), String.empty(), String.empty(),
                String.empty(), String.empty(), String.empty(), String.empty(), String.empty(),
                String.empty(), String.empty(), String.empty(), String.empty(), String.empty(),
                "PP", String.empty(), String.empty(),
                TimeZone.getDefault().id, String.empty(), String.empty())
        }
    }
}
