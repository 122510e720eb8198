/*
 * Holds one vehicle alert zone (a centre point with a radius, an active time window and
 * notification state) and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and with the same types, so
 * adding a field means changing both. The display helpers turn the radius and the local time
 * strings into text.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import java.util.TimeZone

/**
 * Every default comes from a companion constant, except localTimezone, which reads the device's
 * default zone id at the moment an instance is built.
 */
open class Geofence(
    open var id: String = String.empty(),
    open var vehicleId: String = String.empty(),
    open var username: String = String.empty(),
    open var latitude: Double = Double.zero(),
    open var longitude: Double = Double.zero(),
    open var radius: Double = DEFAULT_RADIUS,
    open var name: String = String.empty(),
    open var address: String = String.empty(),
    open var fromTimeHour: Int = DEFAULT_FROM_TIME_HOUR,
    open var fromTimeMinute: Int = DEFAULT_FROM_TIME_MINUTE,
    open var toTimeHour: Int = DEFAULT_TO_TIME_HOUR,
    open var toTimeMinute: Int = DEFAULT_TO_TIME_MINUTE,
    open var lastNotificationTime: Long = Long.zero(),
    open var isStateIn: Boolean = false,
    open var registrationCodeId: String? = String.empty(),
    open var localTimezone: String = TimeZone.getDefault().id,
    open var localFromTime: String = DEFAULT_TIME_FROM_HOUR_LOCAL,
    open var localToTime: String = DEFAULT_TIME_TO_HOUR_LOCAL
) : Parcelable {

    companion object {
        /**
         * This sets the same values as the constructor defaults, so the time window still falls
         * back to 8:0 to 16:0 and isStateIn to false.
         */
        fun empty() = Geofence(
            id = String.empty(),
            vehicleId = String.empty(),
            username = String.empty(),
            latitude = Double.zero(),
            longitude = Double.zero(),
            radius = DEFAULT_RADIUS,
            name = String.empty(),
            address = String.empty(),
            lastNotificationTime = Long.zero(),
            registrationCodeId = String.empty(),
            localTimezone = TimeZone.getDefault().id
        )

        const val MAX_GEOFENCE_NUMBER = 6
        const val DEFAULT_RADIUS = 0.5
        const val MIN_RADIUS = 0.1
        const val DEFAULT_NAME_LENGTH = 64
        const val DEFAULT_FROM_TIME_HOUR = 8
        const val DEFAULT_FROM_TIME_MINUTE = 0
        const val DEFAULT_TO_TIME_HOUR = 16
        const val DEFAULT_TO_TIME_MINUTE = 0


        @JvmField
        val CREATOR: Parcelable.Creator<Geofence> = Geofence.Creator()

        /**
         * Hour and minute are joined by a colon without zero padding, matching
         * DEFAULT_FROM_TIME_HOUR and DEFAULT_FROM_TIME_MINUTE, and toTimeRangeString hands this
         * form to DatetimeUtil.
         */
        const val DEFAULT_TIME_FROM_HOUR_LOCAL = "8:0"
        const val DEFAULT_TIME_TO_HOUR_LOCAL = "16:0"
    }

    class Creator : Parcelable.Creator<Geofence> {
        override fun createFromParcel(parcel: Parcel): Geofence {
            // This reads the fields back in writeToParcel's exact order. Only registrationCodeId
            // may come back null, since every other string is cast to a non-null String. isStateIn
            // is restored from the stored int 1 or 0.
            return Geofence(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<Geofence?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "vehicleId = $vehicleId\n" +
                "name = $name\n" +
                "username = $username\n" +
                "address = $address\n" +
                "radius = $radius\n" +
                "fromTimeHour = $fromTimeHour\n" +
                "fromTimeMinute = $fromTimeMinute\n" +
                "toTimeHour = $toTimeHour\n" +
                "toTimeMinute = $toTimeMinute\n" +
                "latitude = $latitude\n" +
                "longitude = $longitude" +
                " lastNotificationTime = $lastNotificationTime" +
                "\nisStateIn = $isStateIn" +
                " registrationCodeId = $registrationCodeId" +
                " localTimezone = $localTimezone" +
                " localFromTime = $localFromTime" +
                " localToTime = $localToTime"
    }

    /**
     * The radius is scaled by ten and truncated toward zero: the default 0.5 gives 5, MIN_RADIUS
     * 0.1 gives 1, and 0.25 gives 2.
     */
    fun toRadiusInt(): Int {
        return (radius * 10).toInt()
    }

    /**
     * The range is built from the localFromTime and localToTime strings in localTimezone, not from
     * the hour and minute ints, and the two formatted times are joined by " - ".
     */
    fun toTimeRangeString(context: Context): String {
        return DatetimeUtil.toHourMinuteDate(this.localFromTime, this.localTimezone)
            .toHourMinuteFormatString(context) + " - " + DatetimeUtil.toHourMinuteDate(this.localToTime, this.localTimezone)
            .toHourMinuteFormatString(context)
    }

    /**
     * The quantity is fixed at 2, so the same plural form is chosen whatever the radius is, and
     * the radius is passed as the format argument.
     */
    fun toRadiusString(context: Context): String {
        return context.resources.getQuantityString(R.plurals.distance, 2, radius)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here defines the layout that createFromParcel reads, and the boolean is
     * stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(vehicleId)
        dest.writeString(username)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(radius)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeInt(fromTimeHour)
        dest.writeInt(fromTimeMinute)
        dest.writeInt(toTimeHour)
        dest.writeInt(toTimeMinute)
        dest.writeLong(lastNotificationTime)
        dest.writeInt(if (isStateIn) 1 else 0)
        dest.writeString(registrationCodeId)
        dest.writeString(localTimezone)
        dest.writeString(localFromTime)
        dest.writeString(localToTime)
    }
}
