/*
 * Holds one vehicle's home card values, with mutable geofence number and in-geofence state, plus a
 * readable dump and a placeholder built from the empty and zero extensions.
 */
package com.quabedex.parentportal.busfollowed.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

data class HomeCard(
    val vehicleId: String?,
    val busNumber: String?,
    val geofenceName: String?,
    var geofenceNumber: Int?,
    var isStateIn: Boolean = false,
    var enteredGeofence: String = String.empty()
) {
    /**
     * Leaves out isStateIn and enteredGeofence, so cards differing only there print the same.
     */
    override fun toString(): String {
        return "vehicleId = $vehicleId" +
                "\nbusNumber = $busNumber" +
                "\ngeofenceName = $geofenceName" +
                "\ngeofenceNumber = $geofenceNumber"
    }
    companion object {
        /**
         * Each call returns a new instance, so mutating its var fields affects no other card.
         */
        fun empty(): HomeCard  = HomeCard(
            String.empty(),
            String.empty(),
            String.empty(),
            Int.zero(),
            false,
            String.empty()    // Default value for enteredGeofence
        )
    }
}
