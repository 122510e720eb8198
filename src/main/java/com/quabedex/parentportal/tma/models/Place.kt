/*
 * Represents a place as an address string, optional location and optional address entity, passed
 * between components as a Parcelable. Each nullable object is preceded by a 0 or 1 presence flag,
 * and the CREATOR reads fields back in the order writeToParcel wrote them.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.tma.data.entity.AddressEntity

class Place(var address: String? = null,
            var location: Location? = null,
            var tempAddress: AddressEntity? = null) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(address)
    if (location == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      location?.writeToParcel(parcel, flags)
    }
    // The second flag covers tempAddress; its contents are written by AddressEntity itself.
    if (tempAddress == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tempAddress?.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Place> {

    override fun createFromParcel(parcel: Parcel): Place {
      // Reads address, then the location flag and data, then the tempAddress flag and data,
      // mirroring writeToParcel.
      return Place(
              parcel.readString(),
              if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null else AddressEntity.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Place?> {
      return arrayOfNulls(size)
    }

  }
}
