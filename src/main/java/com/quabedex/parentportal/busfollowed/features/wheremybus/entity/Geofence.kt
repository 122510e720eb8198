/*
 * Holds one geofence: a circle of some radius around a latitude and longitude, tied to a vehicleId
 * and username, with a from and to time window, a last notification time and an isStateIn flag. It
 * is a Realm object keyed by id, and it is Parcelable so Android components can pass it between
 * them. writeToParcel and Creator must match field by field, because a parcel carries no field
 * names. The other methods turn the radius and times into display text.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm generates subclasses of its model classes, so the class and every property stay open, and
 * the defaults give Realm the no-argument constructor it needs.
 */
open class Geofence(
    @PrimaryKey open var id: Int = Int.zero(),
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
    open var isStateIn: Boolean = false
) : RealmObject(), Parcelable {

    companion object {
        const val MIN_RADIUS = 0.1

        const val DEFAULT_RADIUS = 0.5

        const val DEFAULT_NAME_LENGTH = 64

        const val DEFAULT_FROM_TIME_HOUR = 8

        const val DEFAULT_FROM_TIME_MINUTE = 0

        const val DEFAULT_TO_TIME_HOUR = 16

        const val DEFAULT_TO_TIME_MINUTE = 0

        const val MAX_GEOFENCE_NUMBER = 3

        /**
         * Uses the same values as the constructor defaults, so id is 0 and the window runs from
         * 8:00 to 16:00.
         */
        fun empty() = Geofence(
            Int.zero(), String.empty(), String.empty(), Double.zero(), Double.zero(),
            DEFAULT_RADIUS, String.empty(), String.empty(),
            DEFAULT_FROM_TIME_HOUR, DEFAULT_FROM_TIME_MINUTE,
            DEFAULT_TO_TIME_HOUR, DEFAULT_TO_TIME_MINUTE, Long.zero(), false
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Geofence> = Creator()
    }

    class Creator : Parcelable.Creator<Geofence> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Any null string that was
         * written fails at the !! reads. The last int maps to true when it is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = Geofence(
            parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
            parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
            parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(),
            parcel.readLong(), parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Geofence>(size)
    }

    override fun toString() = buildString {
        append("vehicleId = $vehicleId\n")
        append("name = $name\n")
        append("username = $username\n")
        append("address = $address\n")
        append("radius = $radius\n")
        append("fromTimeHour = $fromTimeHour\n")
        append("fromTimeMinute = $fromTimeMinute\n")
        append("toTimeHour = $toTimeHour\n")
        append("toTimeMinute = $toTimeMinute\n")
        append("latitude = $latitude\n")
        append("longitude = $longitude\n")
        append("lastNotificationTime = $lastNotificationTime\n")
        append("isStateIn = $isStateIn")
    }

    /**
     * The quantity is fixed at 2, so the plural form for two is always picked whatever the radius
     * is; radius only fills the format argument.
     */
    fun toRadiusString(context: Context) = context.resources.getQuantityString(
        R.plurals.distance, 2, radius
    )

    /**
     * Multiplies by ten and truncates, so 0.5 gives 5, 0.1 gives 1 and 0.25 gives 2.
     */
    fun toRadiusInt() = (radius * 10).toInt()

    fun toFromTimeString(context: Context) = DatetimeUtil.getAmOrPmString(
        context, fromTimeHour, fromTimeMinute
    )

    fun toToTimeString(context: Context) = DatetimeUtil.getAmOrPmString(
        context, toTimeHour, toTimeMinute
    )

    fun toTimeRangeString(context: Context) =
        "${toFromTimeString(context)} - ${toToTimeString(context)}"

    override fun describeContents() = 0

    /**
     * The order of the writes here defines the parcel layout. Reorder or add a field only together
     * with Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(vehicleId)
        writeString(username)
        writeDouble(latitude)
        writeDouble(longitude)
        writeDouble(radius)
        writeString(name)
        writeString(address)
        writeInt(fromTimeHour)
        writeInt(fromTimeMinute)
        writeInt(toTimeHour)
        writeInt(toTimeMinute)
        writeLong(lastNotificationTime)
        writeInt(if (isStateIn) 1 else 0)
    }
}
