/*
 * Models an address with an optional id, optional location and two address lines, which Gson
 * builds through a custom deserializer. As a Parcelable it writes the id, a presence flag with the
 * nested location, then both address lines, and the CREATOR reads them back in that exact order.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.tma.data.service.adapters.AddressDeserializer
import com.google.gson.annotations.JsonAdapter

/**
 * Gson parses this type with AddressDeserializer instead of its default field mapping.
 */
@JsonAdapter(AddressDeserializer::class)
class GoogleAddress(private var id: String? = null,
                    var location: Location? = null,
                    var mainAddress: String? = null,
                    var secondAddress: String? = null) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    // A 0 or 1 flag marks whether location data follows, so the reader knows whether to parse a
    // Location.
    if (location == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      location?.writeToParcel(parcel, flags)
    }
    parcel.writeString(mainAddress)
    parcel.writeString(secondAddress)
  }

  override fun describeContents(): Int {
    return 0
  }

  fun setId(id: String) {
    this.id = id
  }

  companion object CREATOR : Parcelable.Creator<GoogleAddress> {
    override fun createFromParcel(parcel: Parcel): GoogleAddress {
      // Argument evaluation order matches the write order: id, flag and location, main line,
      // second line.
      return GoogleAddress(
              parcel.readString(),
              if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
              parcel.readString(),
              parcel.readString())
    }

    override fun newArray(size: Int): Array<GoogleAddress?> {
      return arrayOfNulls(size)
    }
  }
}
