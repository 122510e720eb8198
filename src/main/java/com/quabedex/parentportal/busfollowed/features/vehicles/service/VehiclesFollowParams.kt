/*
 * Top-level body of the follow and unfollow requests, a list of per-user entries.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

class VehiclesFollowParams (
    var users:List<VehiclesFollowParam>
) {
    companion object {
        fun empty() =
            VehiclesFollowParams(
                users=emptyList()
            )
    }
}
