/*
 * Bundles a ride request, its transportation requests and a status string, and parcels them by
 * hand. Each nullable payload is written as a 0/1 flag and then its content, and the list also
 * gets its size before the items. The Parcel constructor must read these in exactly the order
 * writeToParcel writes them, because a Parcel is positional.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RideRequestDetails(val rideRequest: RideRequestResponse? = null,
                              val transportationRequests: List<TransportationRequestsResponse>? = null,
                              val status: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RideRequestDetails> {
            override fun createFromParcel(parcel: Parcel): RideRequestDetails {
                return RideRequestDetails(parcel)
            }

            override fun newArray(size: Int): Array<RideRequestDetails?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a result with only status set to "failed" and both payloads null.
         */
        fun failed(): RideRequestDetails {
            return RideRequestDetails(status = "failed")
        }
    }

    /**
     * A flag of 0 means null. Otherwise the ride request is rebuilt through the CREATOR that
     * parcelableCreator finds, which consumes what that object's writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcelableCreator<RideRequestResponse>().createFromParcel(parcel) },
            if (parcel.readInt() == 0) null
            else mutableListOf<TransportationRequestsResponse>().apply {
                with(parcel) {
                    // Reads the element count, for example 2, then creates two items in sequence.
                    // A count of 0 gives an empty, non-null list.
                    this.readInt().also { size ->
                        for (x in 0 until size)
                            add(TransportationRequestsResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            },

            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rideRequest == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            rideRequest.writeToParcel(parcel, flags)
        }
        if (transportationRequests == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(transportationRequests.size)
            for (item in transportationRequests) item.writeToParcel(parcel, flags)
        }
        // status may be null. writeString stores that, and readString returns it as null.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
