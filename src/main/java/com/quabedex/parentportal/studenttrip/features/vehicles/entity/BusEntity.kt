/*
 * Bundles a service code and message with a nullable list of Vehicle entries and a Paging value;
 * every field is nullable.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.tma.models.jsons.Paging

data class BusEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val vehicles: List<Vehicle>?,
    val paging: Paging?
) {
    companion object {
        /**
         * Placeholder using empty strings, an empty list and a default Paging, so callers get
         * non-null fields instead of nulls.
         */
        fun empty() = BusEntity(
            String.empty(),
            String.empty(),
            emptyList(),
            Paging()
        )
    }

    /**
     * Paging is left out of this text.
     */
    override fun toString(): String {
        return "serviceCode = $serviceCode\nserviceMessage = $serviceMessage\nvehicles=${vehicles}"
    }
}
