/*
 * Carries one followed vehicle's identifiers, route and registration details, alert zone count and
 * enable flag as an open, mutable Parcelable, so Android can pass it through a Parcel.
 * CREATOR.createFromParcel calls the Parcel constructor, which reads fields in the same order that
 * writeToParcel writes them: nine strings, one Int, then the nullable flag. toNameVehicle derives
 * an uppercase display label.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.empty
import java.util.Locale

open class FollowedVehicle(
    open var vehicleid: String = String.empty(),
    open var tenantId: String = String.empty(),
    open var accessRequestId: String = String.empty(),
    open var busnumber: String = String.empty(),
    open var vehicleName: String = String.empty(),
    open var routeCode: String = String.empty(),
    open var registrationCode: String = String.empty(),
    open var registrationCodeName: String = String.empty(),
    open var registrationCodeId: String = String.empty(),
    open var numberOfAlertZone: Int = 0,
    open var enable: Boolean? = false
) : Parcelable {

    /**
     * The read order must match writeToParcel, because moving one read shifts every field after
     * it. A null string falls back to String.empty(). A value that is not a Boolean becomes a null
     * enable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readInt(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleid)
        parcel.writeString(tenantId)
        parcel.writeString(accessRequestId)
        parcel.writeString(busnumber)
        parcel.writeString(vehicleName)
        parcel.writeString(routeCode)
        parcel.writeString(registrationCode)
        parcel.writeString(registrationCodeName)
        parcel.writeString(registrationCodeId)
        parcel.writeInt(numberOfAlertZone)
        // writeValue is used instead of a primitive write so that a null enable survives the round
        // trip.
        parcel.writeValue(enable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowedVehicle> {
        override fun createFromParcel(parcel: Parcel): FollowedVehicle {
            return FollowedVehicle(parcel)
        }

        override fun newArray(size: Int): Array<FollowedVehicle?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "vehicleId = $vehicleid\n" +
                "busNumber = $busnumber"
    }

    /**
     * vehicleName is used only when both it and busnumber are non-empty; otherwise busnumber is
     * used. For example, "north" with "12" gives "NORTH", while "north" with an empty busnumber
     * gives the empty busnumber. Case follows the default locale.
     */
    fun toNameVehicle(): String {
        return if (vehicleName.isNotEmpty() && busnumber.isNotEmpty()) {
            vehicleName.uppercase(Locale.getDefault())
        } else {
            busnumber.uppercase(Locale.getDefault())
        }
    }

}
