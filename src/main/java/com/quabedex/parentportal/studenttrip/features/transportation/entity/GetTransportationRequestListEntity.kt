/*
 * Wraps a service response that carries a list of transportation requests. It is a plain class, so
 * two instances compare equal only when they are the same object.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

class GetTransportationRequestListEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: List<TransportationRequest>
) {
    override fun toString(): String = "serviceCode = $serviceCode" +
            "\nserviceMessage = $serviceMessage" +
            "\nresult = $result"

    companion object {
        /**
         * An empty `result` list gives a list screen zero rows rather than a null to handle.
         */
        fun empty() = GetTransportationRequestListEntity(
            serviceCode = String.empty(),
            serviceMessage = String.empty(),
            result = emptyList()
        )
    }
}
