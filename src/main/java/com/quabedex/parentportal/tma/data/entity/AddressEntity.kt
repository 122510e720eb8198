/*
 * Carries an address, as Gson maps it from JSON, through a Parcel so it can travel in intents and
 * bundles; writeToParcel and the CREATOR must agree on field order.
 */
package com.quabedex.parentportal.tma.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An address as the JSON gives it: its parts, and the whole line in address.
 */
class AddressEntity(@SerializedName("address1") var address1: String? = null,
                    @SerializedName("city") var city: String? = null,
                    @SerializedName("state") var state: String? = null,
                    @SerializedName("country") var country: String? = null,
                    @SerializedName("postalCode") var postalCode: String? = null,
                    @SerializedName("address") var address: String? = null) : Parcelable {

  /**
   * Fields are written in constructor order, and createFromParcel reads them back by position, so
   * adding or reordering a field means changing both places.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(address1)
    parcel.writeString(city)
    parcel.writeString(state)
    parcel.writeString(country)
    parcel.writeString(postalCode)
    parcel.writeString(address)
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AddressEntity> {

    override fun createFromParcel(parcel: Parcel): AddressEntity {
      // Null strings survive the round trip, because writeString and readString both accept null.
      return AddressEntity(parcel.readString(), parcel.readString(), parcel.readString(),
              parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<AddressEntity?> {
      return arrayOfNulls(size)
    }

  }
}
