/*
 * Innermost element of the follow and unfollow request body, naming one vehicle by id and bus
 * number; either may be null.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class VehicleFollowParam (
    var vehicleid: String?,
    var busnumber: String?
) {
    companion object {
        fun empty() =
            VehicleFollowParam(
                vehicleid = String.empty(),
                busnumber = String.empty()
            )
    }
}
