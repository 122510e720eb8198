/*
 * Holds one student-to-vehicle link record that Android can pass between components as a
 * Parcelable. writeToParcel flattens the eleven nullable strings in a fixed order, and CREATOR
 * rebuilds an instance through the private Parcel constructor, which reads them back in that
 * order; empty() supplies a placeholder.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.entity

import android.os.Parcel
import android.os.Parcelable

import com.quabedex.parentportal.busfollowed.core.extension.empty

class LinkBus(

    var id: String? = null,

    var studentId: String? = null,

    var studentFirstName: String? = null,

    var studentLastName: String? = null,

    var vehicleId: String? = null,

    var busNumber: String? = null,

    var busName: String? = null,

    var tenantId: String? = null,

    var requesterEmail: String? = null,

    var sourceApp: String? = "PP",

    var status: String? = null

) : Parcelable {
    /**
     * Reads positionally, so the argument order must mirror writeToParcel; a null written for
     * sourceApp comes back null, because this explicit argument overrides the "PP" default.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order is the format: any field change here needs the same change in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(studentId)
        dest.writeString(studentFirstName)
        dest.writeString(studentLastName)
        dest.writeString(vehicleId)
        dest.writeString(busNumber)
        dest.writeString(busName)
        dest.writeString(tenantId)
        dest.writeString(requesterEmail)
        dest.writeString(sourceApp)
        dest.writeString(status)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "id = $id" +
                "\nstudentId = $studentId" +
                "\nstudentFirstName = $studentFirstName" +
                "\nstudentLastName = $studentLastName" +
                "\nvehicleId = $vehicleId" +
                "\nbusNumber = $busNumber" +
                "\nbusName = $busName" +
                "\ntenantId = $tenantId" +
                "\nrequesterEmail = $requesterEmail" +
                "\nsourceApp = $sourceApp" +
                "\nstatus = $status"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkBus> {
            override fun createFromParcel(parcel: Parcel): LinkBus {
                return LinkBus(parcel)
            }

            override fun newArray(size: Int): Array<LinkBus?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Passes String.empty() for every field, so sourceApp also loses its "PP" default.
         */
        fun empty() =
            LinkBus(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty()
            )
    }


}
