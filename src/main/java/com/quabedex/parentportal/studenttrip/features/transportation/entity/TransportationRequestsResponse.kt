/*
 * Holds a status string and an optional list of operative windows, and flattens both into a Parcel
 * so the response can cross Android component boundaries. The CREATOR reads the fields back in
 * exactly the order writeToParcel writes them.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.empty

data class TransportationRequestsResponse(
  val status: String = String.empty(),
  val operativeWindows: List<OperativeWindowsResponse>? = null
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(status)
    val windows = operativeWindows
    // 0 marks a null list, 1 is followed by the size and the items
    if (windows == null) {
      dest.writeInt(0)
      return
    }
    dest.writeInt(1)
    dest.writeInt(windows.size)
    for (window in windows) {
      window.writeToParcel(dest, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TransportationRequestsResponse> {
      override fun createFromParcel(parcel: Parcel): TransportationRequestsResponse {
        // The status is always written from a non-null String, so this assertion holds for parcels
        // produced by writeToParcel.
        val status = parcel.readString()!!
        val windows: ArrayList<OperativeWindowsResponse>?
        if (parcel.readInt() == 0) {
          windows = null
        } else {
          // The size precedes the items so the reader knows how many records to consume. For
          // example, two windows write 1, 2, then two item records, and each item's creator must
          // read exactly what its writeToParcel wrote.
          val size = parcel.readInt()
          windows = ArrayList(size)
          for (i in 0 until size) {
            windows.add(OperativeWindowsResponse.CREATOR.createFromParcel(parcel))
          }
        }
        return TransportationRequestsResponse(status, windows)
      }

      override fun newArray(size: Int): Array<TransportationRequestsResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
