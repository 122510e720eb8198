/*
 * Models one stop on a route, with its name, address, location, time, type and an integer distance
 * from origin, and can be sent through a Parcel. The secondary constructors set a subset of fields
 * and leave the rest at their defaults. createFromParcel reads values in the same order
 * writeToParcel writes them and passes them by position to the primary constructor.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.tma.models.jsons.StopJson
import java.util.Date

class Stop(var id: String? = null,
           var name: String? = null,
           var address: String? = null,
           var location: Location? = null,
           var time: String? = null,
           var type: StopType? = null,
           var distanceFromOrigin: Int = 0,
           var dateTime: Date? = null,
           var addressDescription: String? = String.empty()
  ) : Parcelable {
    /**
     * Original JSON model this stop was built from, if any.
     */
    var temp: StopJson? = null
    constructor(name: String, location: Location, type: StopType) : this() {
        this.name = name
        this.location = location
        this.type = type
    }

    constructor(name: String, location: Location, time: String, address: String) : this() {
        this.name = name
        this.location = location
        this.time = time
        this.address = address
    }

    constructor(name: String, address: String, location: Location,  time: String, type: StopType) : this() {
        this.name = name
        this.address = address
        this.location = location
        this.time = time
        this.type = type
    }

    /**
     * Plain decimal text of distanceFromOrigin with no unit added; for example, 1250 becomes
     * "1250".
     */
    val distance: String
        get() = "$distanceFromOrigin"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the constructor argument order in createFromParcel; temp is not
     * written, so a stop read back has temp null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // Presence flag: 0 means there is no location, and 1 means the location's own parcel data
        // follows.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(time)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
        parcel.writeInt(distanceFromOrigin)
        parcel.writeSerializable(dateTime)
        parcel.writeString(addressDescription)
    }

    companion object CREATOR : Parcelable.Creator<Stop> {
        override fun createFromParcel(parcel: Parcel): Stop {
            // Each argument reads the parcel in turn, so the argument order is the read order; an
            // unknown stop type name makes valueOf throw.
            return Stop(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) StopType.valueOf(parcel.readString() ?: "") else null,
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Stop?> {
            return arrayOfNulls(size)
        }
    }
}
