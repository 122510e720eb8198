/*
 * Holds one student's trip schedule details (trip, stops, vehicle, route, run, school, student and
 * route points) and lets Android pass them between components as a Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so both methods must change together. Most nullable nested objects are preceded by an int flag,
 * 0 for null and 1 for present. The directions list is written as a flag, then a count, then each
 * point.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.models.Stop
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.Vehicle
import com.quabedex.parentportal.tma.models.enums.TripType
import com.google.android.gms.maps.model.LatLng

class ShortTransportationRequest(
    var tripId: String? = null,
    var tripType: TripType = TripType.UNKNOWN,
    var pickup: Stop? = null,
    var dropOff: Stop? = null,
    var locationByTripType: Location? = if(tripType == TripType.TO_SCHOOL) pickup?.location else dropOff?.location,
    var vehicle: Vehicle? = null,
    var routeId: String? = null,
    var routeCode: String? = null,
    var runId: String? = null,
    var runCode: String? = null,
    var school: School? = null,
    var student: Student? = null,
    var frequency: String? = null,
    var directions: List<LatLng>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(tripId)
        // The enum is stored by name, and the reader rebuilds it with valueOf, so the stored name
        // must match a constant of TripType.
        writeString(tripType.name)
        // A present object writes its own fields right after the 1 flag, and the reader checks the
        // same flag before calling the matching CREATOR.
        if (pickup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pickup?.writeToParcel(dest, flags)
        }
        if (dropOff == null) {
            writeInt(0)
        } else {
            writeInt(1)
            dropOff?.writeToParcel(dest, flags)
        }
        if (locationByTripType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            locationByTripType?.writeToParcel(dest, flags)
        }
        if (vehicle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            vehicle?.writeToParcel(dest, flags)
        }
        writeString(routeId)
        writeString(routeCode)
        writeString(runId)
        writeString(runCode)
        if (school == null) {
            writeInt(0)
        } else {
            writeInt(1)
            school?.writeToParcel(dest, flags)
        }
        // Student uses writeParcelable instead of the flag pattern, so the reader must use
        // readParcelable at the same position.
        writeParcelable(student, flags)
        writeString(frequency)
        if (directions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For three points the stream holds 1, 3 and then the three points, each written with
            // writeParcelable.
            writeInt(directions!!.size)
            directions?.forEach { writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShortTransportationRequest> {
        override fun createFromParcel(parcel: Parcel): ShortTransportationRequest {
            val tripId = parcel.readString()
            // valueOf throws IllegalArgumentException if the stored name is not a constant of
            // TripType.
            val type = TripType.valueOf(parcel.readString())
            val pickup = if (parcel.readInt() == 0) null else Stop.CREATOR.createFromParcel(parcel)
            val dropOff = if (parcel.readInt() == 0) null else Stop.CREATOR.createFromParcel(parcel)
            val locationByTripType = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
            val vehicle = if (parcel.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(parcel)
            val routeId = parcel.readString()
            val routeCode = parcel.readString()
            val runId = parcel.readString()
            val runCode = parcel.readString()
            val school = if (parcel.readInt() == 0) null else School.CREATOR.createFromParcel(parcel)
            // This class's loader is used to find the Parcelable class named in the stream.
            val student = parcel.readParcelable<Student?>(ShortTransportationRequest::class.java.classLoader)
            val frequency = parcel.readString()
            val hasDirections = parcel.readInt() != 0
            val directions =
                if (!hasDirections) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is typed LatLng? because readParcelable can return null, and the
                    // size read above preallocates its capacity.
                    ArrayList<LatLng?>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readParcelable(ShortTransportationRequest::class.java.classLoader))
                        }
                    }
                }
            // The unchecked cast only relabels the list type; any null elements read back stay in
            // the list.
            @Suppress("UNCHECKED_CAST")
            return ShortTransportationRequest(
                tripId,
                type,
                pickup,
                dropOff,
                locationByTripType,
                vehicle,
                routeId,
                routeCode,
                runId,
                runCode,
                school,
                student,
                frequency,
                directions as List<LatLng>?
            )
        }

        /**
         * The returned array holds only nulls, one slot for each of the size requested.
         */
        override fun newArray(size: Int) = arrayOfNulls<ShortTransportationRequest>(size)
    }

}
