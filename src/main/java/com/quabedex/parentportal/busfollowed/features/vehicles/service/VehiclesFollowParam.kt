/*
 * One user's entry in the follow and unfollow body: a user id and that user's tenants, each with
 * its own vehicle list.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class VehiclesFollowParam (
    var userid: String,
    var tenants:List<TenantFollowParams>
) {
    companion object {
        fun empty() =
            VehiclesFollowParam(
                userid = String.empty(),
                tenants = emptyList()
            )
    }
}
