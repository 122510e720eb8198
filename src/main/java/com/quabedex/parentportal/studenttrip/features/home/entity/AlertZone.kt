/*
 * Holds one alert zone's settings and turns its stored "HH:mm" window into device-local times for
 * display and scheduling. All four time methods follow the same path: split the time, set hour and
 * minute on a calendar in localTimezone for today, then read the same instant back in the device's
 * default timezone. toTimeRangeString joins the two display strings. The companion holds type
 * constants, a placeholder instance and helpers that convert UTC hour or minute values to
 * device-local ones.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import android.content.Context
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

/**
 * localTimezone together with localFromTime or localToTime drives every time conversion below;
 * both must be set for a non-empty result.
 */
data class AlertZone(
    val alertZoneId: String,
    val alertZoneAddress: String? = null,
    val alertZoneFromTime: String? = String.empty(),
    val alertZoneToTime: String? = String.empty(),
    val alertZoneLocation: AlertZoneLocation? = null,
    val alertZonePolygonLocation: AlertZonePolygonLocation? = null,
    val alertZoneName: String? = null,
    var type: String? = null,
    val busNumber: String? = null,
    val vehicleId: String? = null,
    val enabled: Boolean? = false,
    val userId: String? = null,
    val tripId: String? = null,
    val tripFrequency: String? = null,
    val routeCode: String? = null,
    val runCode:String? = null,
    val studentId:String? = null,
    val schoolId:String? = null,
    val tenantId:String? = null,
    var tripType:String? = null,
    var localTimezone: String? = null,
    var localFromTime: String? = null,
    var localToTime: String? = null,
) {

    /**
     * A null alertZoneLocation makes the safe call yield null, and orZero then supplies the
     * fallback radius.
     */
    val radius get() = alertZoneLocation?.getRadius().orZero()

    // Times are "HH:mm" in localTimezone; they are converted to the device's timezone.
    private fun toFromTimeString(context: Context): String {
        // If safeLet yields null, as when either value is missing, the elvis branch returns an
        // empty string.
        return safeLet(localTimezone, localFromTime) { tz, fromTime ->
            val parts = fromTime.split(":")
            if (fromTime.isNotEmpty()) {
                // The calendar keeps today's date in that zone, so the daylight-saving offset in
                // force today applies; seconds and milliseconds keep their current values. For
                // example, "08:30" in America/New_York in winter shows as 19:00 on a device at
                // UTC+5:30.
                val zoneTime = Calendar.getInstance(TimeZone.getTimeZone(tz))
                // A missing minute part defaults to 0, so "7" becomes 07:00; a non-numeric part
                // makes toInt throw NumberFormatException.
                zoneTime[Calendar.HOUR_OF_DAY] = parts.getOrElse(0) { "0" }.toInt()
                zoneTime[Calendar.MINUTE] = parts.getOrElse(1) { "0" }.toInt()
                val localTime = Calendar.getInstance()
                // Copying the millis keeps the same instant, and reading it through the
                // default-zone calendar performs the conversion.
                localTime.timeInMillis = zoneTime.timeInMillis
                localTime.time.toHourMinuteFormatString(context)
            } else {
                String.empty()
            }
        } ?: String.empty()
    }

    /**
     * Gives the converted start time as numbers; a missing or empty value yields (0, 0), which
     * looks the same as a real midnight.
     */
    fun getFromTimeHourMinute(): Pair<Int, Int> {
        return safeLet(localTimezone, localFromTime) { tz, fromTime ->
            val parts = fromTime.split(":")
            if (fromTime.isNotEmpty()) {
                val zoneTime = Calendar.getInstance(TimeZone.getTimeZone(tz))
                zoneTime[Calendar.HOUR_OF_DAY] = parts.getOrElse(0) { "0" }.toInt()
                zoneTime[Calendar.MINUTE] = parts.getOrElse(1) { "0" }.toInt()
                val localTime = Calendar.getInstance()
                localTime.timeInMillis = zoneTime.timeInMillis
                Pair(localTime[Calendar.HOUR_OF_DAY], localTime[Calendar.MINUTE])
            } else {
                Pair(0, 0)
            }
        } ?: Pair(0, 0)
    }

     /**
      * Does the same conversion as toFromTimeString, but on localToTime.
      */
     fun toToTimeString(context: Context): String {
        return safeLet(localTimezone, localToTime) { tz, toTime ->
            val parts = toTime.split(":")
            if (toTime.isNotEmpty()) {
                val zoneTime = Calendar.getInstance(TimeZone.getTimeZone(tz))
                zoneTime[Calendar.HOUR_OF_DAY] = parts.getOrElse(0) { "0" }.toInt()
                zoneTime[Calendar.MINUTE] = parts.getOrElse(1) { "0" }.toInt()
                val localTime = Calendar.getInstance()
                localTime.timeInMillis = zoneTime.timeInMillis
                localTime.time.toHourMinuteFormatString(context)
            } else {
                String.empty()
            }
        } ?: String.empty()
    }

    /**
     * Does the numeric conversion of localToTime; missing or empty input also returns (0, 0).
     */
    fun getToTimeHourMinute():Pair<Int,Int>{
        return safeLet(localTimezone, localToTime) { tz, toTime ->
            val parts = toTime.split(":")
            if (toTime.isNotEmpty()) {
                val zoneTime = Calendar.getInstance(TimeZone.getTimeZone(tz))
                zoneTime[Calendar.HOUR_OF_DAY] = parts.getOrElse(0) { "0" }.toInt()
                zoneTime[Calendar.MINUTE] = parts.getOrElse(1) { "0" }.toInt()
                val localTime = Calendar.getInstance()
                localTime.timeInMillis = zoneTime.timeInMillis
                Pair(localTime[Calendar.HOUR_OF_DAY], localTime[Calendar.MINUTE])
            } else {
                Pair(0, 0)
            }
        } ?: Pair(0, 0)
    }

    /**
     * Either side may be empty, so a zone with no times renders as " - ".
     */
    fun toTimeRangeString(context: Context):String{
        return "${toFromTimeString(context)} - ${toToTimeString(context)}"
    }

    companion object{
        const val BOTH = "Both"
        const val CIRCLE_ALERT_ZONE_TYPE = "circle"
        const val POLYGON_ALERT_ZONE_TYPE = "Polygon"
        const val SCHOOL_TRIPS_ALERT_ZONE = "SCHOOL_TRIPS_ALERTZONE"
        const val STUDENT_TRIPS_ALERT_ZONE = "STUDENT_TRIPS_ALERTZONE"

        /**
         * The placeholder uses the device's timezone, so a conversion would change nothing; its
         * empty times still make every time method return an empty string or (0, 0).
         */
        fun empty(): AlertZone = AlertZone(
            alertZoneId = String.empty(),
            alertZoneAddress = String.empty(),
            alertZoneFromTime = String.empty(),
            alertZoneToTime = String.empty(),
            alertZoneName = String.empty(),
            alertZoneLocation = null,
            alertZonePolygonLocation = null,
            type = String.empty(),
            busNumber = String.empty(),
            vehicleId = String.empty(),
            enabled = false,
            userId = String.empty(),
            tripId = String.empty(),
            tripFrequency = String.empty(),
            routeCode = String.empty(),
            runCode = String.empty(),
            studentId = String.empty(),
            schoolId = String.empty(),
            tenantId = String.empty(),
            tripType = String.empty(),
            localTimezone = TimeZone.getDefault().id,
            localFromTime = String.empty(),
            localToTime = String.empty()
        )

        /**
         * The hour and minute are taken as UTC on today's date and the device-local hour is
         * returned, e.g. 14:40 becomes 20 at UTC+5:30.
         */
        fun getHour(hour: Int, minute: Int): Int {
            try {
                val calSchTripStartTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calSchTripStartTime[Calendar.HOUR_OF_DAY] = hour
                calSchTripStartTime[Calendar.MINUTE] = minute
                val localTime = Calendar.getInstance()
                localTime.timeInMillis = calSchTripStartTime.timeInMillis
                // The minute matters here because an offset can carry the hour over. For example,
                // 23:45 UTC at UTC+5:30 is 05:15 the next day, so this returns 5.
                return localTime[Calendar.HOUR_OF_DAY]
            } catch (e: ParseException) {
            }
            return 0
        }
        /**
         * Only the minute is set; the hour stays at the current UTC hour. As a result, the output
         * depends only on the minute part of the offset: at UTC+5:30, 40 becomes 10, and at
         * whole-hour offsets the input comes back unchanged.
         */
        fun getMinute(minutes: Int): Int {
            try {
                val calSchTripStartTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calSchTripStartTime.set(Calendar.MINUTE, minutes)
                val localTime = Calendar.getInstance()
                localTime.timeInMillis = calSchTripStartTime.timeInMillis
                return localTime[Calendar.MINUTE]
            } catch (_: ParseException) {
            }
            return 0
        }

    }

}
