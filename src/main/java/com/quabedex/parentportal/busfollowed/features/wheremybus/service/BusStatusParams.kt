/*
 * Holds the identifiers used to build the bus status query; null optional ids are left out of that
 * query.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class BusStatusParams(val sourceApp: String = "PP", var vehicleId: String, var tenantId: String, var studentDistrictId: String? = null, var routeId: String? = null, var runId: String? = null, var pickupStopId: String? = null, var dropOffStopId: String? = null) {
    companion object {
        /**
         * Sets all eight fields by position with String.empty(), so sourceApp loses its default
         * and the optional ids become non-null.
         */
        fun empty() = BusStatusParams(String.empty(), String.empty(), String.empty(), String.empty(), String.empty(), String.empty(), String.empty(), String.empty())
    }
}
