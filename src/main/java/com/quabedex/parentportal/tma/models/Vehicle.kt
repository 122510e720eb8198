/*
 * Carries a vehicle's id, bus number and name, all nullable, and makes them Parcelable.
 * writeToParcel writes the three strings in order and CREATOR reads them back into the constructor
 * in that order, so the two must stay aligned.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable

class Vehicle(var vehicleId: String? = null,
              var busNumber: String? = null,
              var vehicleName: String? = null): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(vehicleId)
    dest.writeString(busNumber)
    dest.writeString(vehicleName)
  }

  companion object CREATOR : Parcelable.Creator<Vehicle> {
    override fun createFromParcel(parcel: Parcel): Vehicle {
      return Vehicle(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Vehicle?> {
      return arrayOfNulls(size)
    }
  }
}
