/*
 * Pairs a tenant id with the vehicles sent for it inside VehiclesFollowParam; empty() gives
 * String.empty() and no vehicles.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class TenantFollowParams (
    var tenantid: String,
    var vehicles:List<VehicleFollowParam>
) {
    companion object {
        fun empty() =
            TenantFollowParams(
                tenantid = String.empty(),
                vehicles = emptyList()
            )
    }
}
