/*
 * Holds one reported vehicle position with a nullable latitude, longitude, id and last update
 * time, each defaulting to the zero() or empty() extension value, which empty() also uses.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

data class Vehicle(
    val latitude: Float? = Float.zero(),
    val longitude: Float? = Float.zero(),
    val vehicleId: String? = String.empty(),
    val lastUpdateTime: Long? = Long.zero()
) {

    companion object {
        fun empty() = Vehicle(
            Float.zero(),
            Float.zero(),
            String.empty(),
            Long.zero()
        )
    }

    /**
     * Prints only the coordinates, leaving out vehicleId and lastUpdateTime.
     */
    override fun toString(): String {
        return "latitude = ${latitude}\n" +
                "longitude = ${longitude}\n"
    }
}
