/*
 * Describes an alert zone tied to a vehicle, with its area, active times, owner and local
 * schedule, and converts it into a Geofence. transformToGeo fills a Geofence.empty() field by
 * field. It reads the from and to times as UTC "hour:minute" strings and turns them into
 * device-local hour and minute through getHour and getMinute. Null fields keep the geofence or
 * constructor defaults. getActualRadius separately clamps a radius into a fixed band.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZoneLocation
import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

data class VehicleAlertZone(
    val alertZoneId: String,
    val alertZoneAddress: String? = null,
    val alertZoneFromTime: String? = null,
    val alertZoneToTime: String? = null,
    val alertZoneLocation: AlertZoneLocation? = null,
    val alertZoneName: String? = null,
    val busNumber: String? = null,
    val vehicleId: String? = null,
    val enabled: Boolean? = false,
    val userId: String? = null,
    val registrationCodeId: String? = null,
    val localTimezone: String? = TimeZone.getDefault().id,
    val localFromTime: String? = "8:0",
    val localToTime: String? = "16:0",
) {

    companion object {
        const val CIRCLE_ALERT_ZONE_TYPE = "circle"
        const val MAX_ALERT_ZONE_NUMBER = 6

        /**
         * Leaves localTimezone, localFromTime and localToTime at the constructor defaults, so
         * unlike the other fields they are not empty.
         */
        fun empty() = VehicleAlertZone(
            alertZoneId = String.empty(),
            alertZoneAddress = String.empty(),
            alertZoneFromTime = String.empty(),
            alertZoneToTime = String.empty(),
            alertZoneLocation = AlertZoneLocation.empty(),
            alertZoneName = String.empty(),
            busNumber = String.empty(),
            vehicleId = String.empty(),
            enabled = false,
            userId = String.empty(),
            registrationCodeId = String.empty(),
        )

        /**
         * Each non-null time string must contain a colon with integer text on both sides;
         * otherwise the split indexing or toInt throws and no Geofence is returned.
         */
        fun transformToGeo(alertZone: VehicleAlertZone): Geofence {
            val geofence = Geofence.empty()
            geofence.id = alertZone.alertZoneId
            // A null address keeps the value from Geofence.empty(); the same holds for
            // userId, vehicleId and registrationCodeId.
            geofence.address = alertZone.alertZoneAddress ?: geofence.address
            if (alertZone.alertZoneFromTime != null) {
                val fromTimeHourMinute = alertZone.alertZoneFromTime.split(":")
                // The minute goes into the hour conversion too, because half-hour offsets can push
                // the local hour past the next hour boundary.
                geofence.fromTimeHour = getHour(fromTimeHourMinute[0].toInt(), fromTimeHourMinute[1].toInt())
                geofence.fromTimeMinute =
                    getMinute(fromTimeHourMinute[1].toInt())
            }
            if (alertZone.alertZoneToTime != null) {
                val toTimeHourMinute = alertZone.alertZoneToTime.split(":")
                geofence.toTimeHour = getHour(toTimeHourMinute[0].toInt(), toTimeHourMinute[1].toInt())
                geofence.toTimeMinute =
                    getMinute(toTimeHourMinute[1].toInt())
            }
            geofence.name = alertZone.alertZoneName ?: "".toString()
            if (alertZone.alertZoneLocation != null) {
                // Coordinates are read as longitude at index 0 and latitude at index 1, so the
                // list needs at least two entries.
                geofence.latitude = alertZone.alertZoneLocation.coordinates[1]
                geofence.longitude = alertZone.alertZoneLocation.coordinates[0]
                geofence.radius = alertZone.alertZoneLocation.getRadius()
            }
            geofence.username = alertZone.userId ?: geofence.username
            geofence.vehicleId = alertZone.vehicleId ?: geofence.vehicleId
            geofence.registrationCodeId = alertZone.registrationCodeId ?: geofence.registrationCodeId
            // These three fallbacks repeat the constructor defaults, so an explicit null ends up
            // the same as an omitted argument.
            geofence.localTimezone = alertZone.localTimezone ?: TimeZone.getDefault().id
            geofence.localFromTime = alertZone.localFromTime ?: "8:0"
            geofence.localToTime = alertZone.localToTime ?: "16:0"
            return geofence
        }

        /**
         * Turns a UTC hour and minute into the device's local hour for today, e.g. 14:00 becomes
         * 16 at UTC+2 and 14:40 becomes 20 at UTC+5:30.
         */
        private fun getHour(hour: Int, minute: Int): Int {
            return try {
                // The calendar keeps today's UTC date and the current seconds, and only hour and
                // minute are replaced, so today's offset applies, including any daylight saving.
                val utcCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utcCalendar.set(Calendar.HOUR_OF_DAY, hour)
                utcCalendar.set(Calendar.MINUTE, minute)
                val localCalendar: Calendar = Calendar.getInstance()
                localCalendar.timeInMillis = utcCalendar.timeInMillis
                localCalendar.get(Calendar.HOUR_OF_DAY)
            } catch (ex: ParseException) {
                0
            }
        }

        /**
         * Only the minute is set, and the hour stays at the current UTC hour. Whole-hour offsets
         * leave the minute unchanged, while UTC+5:30 turns 40 into 10.
         */
        private fun getMinute(minutes: Int): Int {
            return try {
                val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utcCalendar[Calendar.MINUTE] = minutes
                val localCalendar: Calendar = Calendar.getInstance()
                localCalendar.timeInMillis = utcCalendar.timeInMillis
                localCalendar[Calendar.MINUTE]
            } catch (ex: ParseException) {
                0
            }
        }


        /**
         * Clamps into 0.1..2.0: 0.05 becomes 0.1, 3.5 becomes 2.0 and 1.2 is kept. NaN fails both
         * checks and becomes 2.0.
         */
        fun getActualRadius(radius: Double): Double {
            return if (radius in 0.1..2.0) {
                radius
            } else if (radius < 0.1) {
                return 0.1
            } else return 2.0
        }
    }
}
