/*
 * Body of the tenant vehicle search: a nullable list of tenant ids.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

class VehiclesParams (var tenantUUIDs:List<String>?) {
    companion object {
        fun empty() = VehiclesParams(tenantUUIDs = emptyList())
    }
}
