/*
 * Stores per-trip alert zone settings as a Realm object: zone id, distance, enable and inside-zone
 * flags, the last notification timestamp, and a daily time window kept as separate hour and minute
 * fields. The formatting methods turn that window into am/pm text through DatetimeUtil. The
 * companion holds default values and an empty() preset.
 */
package com.quabedex.parentportal.tma.data.entity

import android.content.Context

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to instantiate this open class. The parameters only seed the mutable properties
 * below.
 */
open class TripSettingEntity(
    tripId: String? = null,
    alertZoneId: String? = null,
    distanceValue: Double = 0.0,
    isEnable: Boolean = false,
    isInsideZone: Boolean = false,
    lastNotificationTime: Long = Long.zero(),
    fromTimeHour: Int = DEFAULT_FROM_TIME_HOUR,
    fromTimeMinute: Int = DEFAULT_FROM_TIME_MINUTE,
    toTimeHour: Int = DEFAULT_TO_TIME_HOUR,
    toTimeMinute: Int = DEFAULT_TO_TIME_MINUTE
) : RealmObject() {

    /**
     * As the primary key, tripId allows only one stored settings row per trip.
     */
    @PrimaryKey
    var tripId: String? = tripId
    var alertZoneId: String? = alertZoneId
    var distanceValue: Double = distanceValue
    var isEnable: Boolean = isEnable // Whether alert is enabled
    var isInsideZone: Boolean = isInsideZone
    var lastNotificationTime: Long = lastNotificationTime // Timestamp of last notification
    var fromTimeHour: Int = fromTimeHour
    var fromTimeMinute: Int = fromTimeMinute
    var toTimeHour: Int = toTimeHour
    var toTimeMinute: Int = toTimeMinute

    /**
     * Formats the start time as an am/pm string
     */
    fun toFromTimeString(context: Context): String {
        return DatetimeUtil.getAmOrPmString(context, fromTimeHour, fromTimeMinute)
    }

    /**
     * Formats the end time as an am/pm string
     */
    fun toToTimeString(context: Context): String {
        return DatetimeUtil.getAmOrPmString(context, toTimeHour, toTimeMinute)
    }

    /**
     * Generate a formatted time range string from two times
     */
    fun toTimeRangeString(context: Context): String {
        // Joins the start and end strings with " - "; with the defaults it formats 8:00 and then
        // 16:00.
        return "${toFromTimeString(context)} - ${toToTimeString(context)}"
    }

    companion object {
        const val DEFAULT_TIME_WINDOW_MINUTES = 20
        /**
         * DEFAULT_RADIUS of 0.5 lies inside the range from MIN_RADIUS 0.1 to MAX_RADIUS 2.0.
         */
        const val DEFAULT_RADIUS = 0.5
        const val MIN_RADIUS = 0.1
        const val MAX_RADIUS = 2.0
        /**
         * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
         */
        const val DEFAULT_NOTIFICATION_DELAY = 5 * 60 * 1000
        const val DEFAULT_FROM_TIME_HOUR = 8 // Default to 8:00 AM
        const val DEFAULT_FROM_TIME_MINUTE = 0
        const val DEFAULT_TO_TIME_HOUR = 16 // Default to 4:00 PM (16:00)
        const val DEFAULT_TO_TIME_MINUTE = 0

        /**
         * A no-argument construction leaves tripId and alertZoneId null, whereas this preset sets
         * them to empty strings.
         */
        fun empty() = TripSettingEntity(
            tripId = String.empty(),
            alertZoneId = String.empty(),
            distanceValue = 0.0,
            isEnable = false,
            isInsideZone = false,
            lastNotificationTime = Long.zero(),
            fromTimeHour = DEFAULT_FROM_TIME_HOUR,
            fromTimeMinute = DEFAULT_FROM_TIME_MINUTE,
            toTimeHour = DEFAULT_TO_TIME_HOUR,
            toTimeMinute = DEFAULT_TO_TIME_MINUTE
        )
    }
}
