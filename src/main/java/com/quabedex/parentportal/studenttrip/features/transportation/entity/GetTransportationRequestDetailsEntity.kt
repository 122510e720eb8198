/*
 * Wraps a service response that carries one transportation request, beside a code and message that
 * may be null. As a data class it compares by these three values.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class GetTransportationRequestDetailsEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: TransportationRequest
) {
    override fun toString(): String = "serviceCode = $serviceCode" +
            "\nserviceMessage = $serviceMessage" +
            "\nresult = $result"

    companion object {
        /**
         * Named arguments keep each empty value bound to its field if the constructor's parameter
         * order changes.
         */
        fun empty() = GetTransportationRequestDetailsEntity(
            serviceCode = String.empty(),
            serviceMessage = String.empty(),
            result = TransportationRequest.empty()
        )
    }
}
