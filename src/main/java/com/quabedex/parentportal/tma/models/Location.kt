/*
 * Stores a coordinate with heading and last update time, converts it to Android's Location or a
 * Maps LatLng, and passes it between components as a Parcelable. The secondary constructors start
 * from the all-zero default and overwrite chosen fields.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.google.android.gms.maps.model.LatLng

/**
 * Each field defaults through the zero() extension.
 */
class Location(var latitude: Double = Double.zero(),
               var longitude: Double = Double.zero(),
               var heading: Double = Double.zero(),
               var lastUpdateTime: Long = Long.zero()) : Parcelable {

  constructor(latitude: Double, longitude: Double) : this() {
    this.latitude = latitude
    this.longitude = longitude
  }

  /**
   * A Long third argument picks this overload, so Location(1.0, 2.0, 5L) sets lastUpdateTime while
   * heading stays at its default.
   */
  constructor(latitude: Double, longitude: Double, lastUpdateTime: Long) : this() {
    this.latitude = latitude
    this.longitude = longitude
    this.lastUpdateTime = lastUpdateTime
  }

  /**
   * A Double third argument picks this overload and sets heading, e.g. Location(1.0, 2.0, 90.0).
   */
  constructor(latitude: Double, longitude: Double, heading: Double) : this() {
    this.latitude = latitude
    this.longitude = longitude
    this.heading = heading
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(latitude)
    parcel.writeDouble(longitude)
    parcel.writeDouble(heading)
    parcel.writeLong(lastUpdateTime)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Copies only latitude and longitude; heading and lastUpdateTime are not carried over.
   */
  fun toLocation(): android.location.Location {
    val location = android.location.Location("Quabedex")
    location.latitude = latitude
    location.longitude = longitude
    return location
  }

  fun toLatLng(): LatLng {
    return LatLng(latitude, longitude)
  }

  companion object CREATOR : Parcelable.Creator<Location> {

    override fun createFromParcel(parcel: Parcel): Location {
      // Arguments are read in write order and fill the primary constructor: latitude, longitude,
      // heading, lastUpdateTime.
      return Location(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readLong())
    }

    override fun newArray(size: Int): Array<Location?> {
      return arrayOfNulls(size)
    }

  }
}
