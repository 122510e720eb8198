/*
 * A driver's id and name, made parcelable so a driver can be passed in intents and bundles.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable

class Driver(var id: String? = null,
             var name: String? = null) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // createFromParcel reads the values back in this same order: id first, then name.
    parcel.writeString(id)
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    // Returns 0 because no file descriptors are written.
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Driver> {

    override fun createFromParcel(parcel: Parcel): Driver {
      return Driver(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Driver?> {
      return arrayOfNulls(size)
    }

  }
}
