/*
 * Body for the follow request, with vehicle id and bus number required and the other fields
 * optional.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class VehiclesFollowParams(
    var vehicleId: String,
    var busNumber: String,
    var busName: String? = null,
    var deviceId: String? = null,
    var registrationCodeId: String? = null,
    var givenName: String? = null,
    var familyName: String? = null,
    val sourceApp: String = "PP"
) {
    companion object {
        /**
         * The seven empty strings fill vehicleId through familyName, so sourceApp keeps its
         * default "PP".
         */
        fun empty() =
            VehiclesFollowParams(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty()
            )
    }
}
