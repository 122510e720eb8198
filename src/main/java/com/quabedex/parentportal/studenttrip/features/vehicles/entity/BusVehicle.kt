/*
 * Same shape as BusEntity but without paging: a code, a message and a nullable Vehicle list.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class BusVehicle(
    val serviceCode: String?,
    val serviceMessage: String?,
    val vehicles: List<Vehicle>?
) {
    companion object {
        /**
         * Placeholder with empty strings and an empty list rather than nulls.
         */
        fun empty() = BusVehicle(
            String.empty(),
            String.empty(),
            emptyList()
        )
    }

    /**
     * Each vehicle prints through Vehicle.toString.
     */
    override fun toString(): String {
        return "serviceCode = $serviceCode\nserviceMessage = $serviceMessage\nvehicles=${vehicles}"
    }
}
