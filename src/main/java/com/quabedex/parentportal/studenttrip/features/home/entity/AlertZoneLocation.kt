/*
 * Holds a parcelable zone centre as a coordinate list plus a radius and a type. It exposes that
 * centre as a project Location, an Android Location and a Maps LatLng. Every view reads the
 * coordinates through the index constants, so the list holds longitude at index 0 and latitude at
 * index 1.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.tma.models.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertZoneLocation(
    val coordinates: List<Double>,
    var radius: String,
    val type: String
) : Parcelable {

    val location: Location
        get() = Location(latitude, longitude)

    val androidLocation: android.location.Location
        get() = android.location.Location("Acme").apply {
            latitude = this@AlertZoneLocation.latitude
            longitude = this@AlertZoneLocation.longitude
        }

    val latitude: Double
        get() = coordinates[LATITUDE_INDEX]

    val longitude: Double
        get() = coordinates[LONGITUDE_INDEX]

    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    companion object {
        const val LONGITUDE_INDEX = 0
        const val LATITUDE_INDEX = 1

        // The empty instance has no coordinates, so reading latitude or longitude on it throws
        // IndexOutOfBoundsException.
        fun empty() = AlertZoneLocation(emptyList(), String.empty(), String.empty())
    }
}
