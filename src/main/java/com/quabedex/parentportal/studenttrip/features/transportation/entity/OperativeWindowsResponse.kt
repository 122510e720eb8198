/*
 * Carries operative-window fields as raw strings plus a request id, and makes them Parcelable by
 * hand. writeToParcel writes the four values in a fixed order, and the Parcel constructor reads
 * them back in that same order. The companion holds the CREATOR that Android looks up, and two day
 * tables whose positions match.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.empty
import java.time.DayOfWeek

data class OperativeWindowsResponse(val beginDate: String = String.empty(),
                                    val endDate: String = String.empty(),
                                    val frequency: String = String.empty(),
                                    val transportationRequestId: Long = 0L) : Parcelable {
    /**
     * 0 for Monday to 6 for Sunday
     */
    companion object {
        /**
         * The character at index i pairs with FrequencyDayOfWeek[i], so index 3 of both refers to
         * THURSDAY.
         */
        const val FrequencyShortCharacter = "MTWRFSU"
        val FrequencyDayOfWeek = listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)
        @JvmField
        val CREATOR = object : Parcelable.Creator<OperativeWindowsResponse> {
            override fun createFromParcel(parcel: Parcel): OperativeWindowsResponse {
                return OperativeWindowsResponse(parcel)
            }

            override fun newArray(size: Int): Array<OperativeWindowsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The !! calls throw if a string was stored as null. writeToParcel writes only the non-null
     * string properties, so a round trip through this class always finds values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginDate)
        parcel.writeString(endDate)
        parcel.writeString(frequency)
        parcel.writeLong(transportationRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
