/*
 * Holds one vehicle's position reading with mutable, nullable coordinates, identifier and update
 * time, and turns it into a Location for map use.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.tma.models.Location

data class Bus(
    var latitude: Float? = Float.zero(),
    var longitude: Float? = Float.zero(),
    var vehicleId: String? = String.empty(),
    var lastUpdateTime: Long? = Long.zero()
) {
    companion object {
        fun empty(): Bus = Bus()
    }

    /**
     * Prints only the two coordinates, one per line; vehicleId and lastUpdateTime are left out.
     */
    override fun toString(): String {
        val output = StringBuilder()
        output.let {
            it.append("latitude = ${latitude}\n")
            it.append("longitude = ${longitude}\n")
        }

        return output.toString()
    }

    /**
     * Returns null if either coordinate is null; otherwise both are widened to Double, and a null
     * lastUpdateTime is replaced by Long.zero().
     */
    fun toLocation(): Location? {
        if (latitude != null && longitude != null)
            return Location(latitude!!.toDouble(), longitude!!.toDouble(), lastUpdateTime ?: Long.zero())
        return null
    }
}
