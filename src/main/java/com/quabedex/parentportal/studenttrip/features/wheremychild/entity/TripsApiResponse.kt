/*
 * Models a transportation-lookup response with a nullable service code, message and lookup list.
 * The secondary constructor and empty() give ready-made instances with a non-null list.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup

data class TripsApiResponse(
        val serviceCode: Int? = null,
        val serviceMessage: String? = null,
        val transportationLookups: List<TransportationLookup>? = null) {

    // Constructor with default values
    constructor(transportationLookups: List<TransportationLookup>) : this(
            0,
            "",
            transportationLookups
    )

    companion object {
        // Unlike the primary constructor's defaults, which leave the list null, this supplies a
        // non-null empty list, so callers can iterate without a null check.
        fun empty(): TripsApiResponse {
            return TripsApiResponse(
                    Int.zero(),
                    String.empty(),
                    listOf()
            )
        }
    }

    override fun toString(): String {
        return "serviceCode = $serviceCode" +
                "\nserviceMessage = $serviceMessage" +
                "\nresult=$transportationLookups"
    }
}
