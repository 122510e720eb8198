/*
 * Has the same three fields as TransportationAddRequest, and toTransportationAdd copies them
 * across into that type field for field.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class TransportationAddRequestEntity(
    val serviceCode : String?,
    val serviceMessage: String?,
    val result : List<TransportationAdd?>?
){

    /**
     * Passes the result list reference through unchanged, so the entity and the new
     * TransportationAddRequest share one list object.
     */
    fun toTransportationAdd()= TransportationAddRequest(
        serviceCode,
        serviceMessage,
        result)

    companion object {
        // Blank instance with String.empty() texts and an empty, non-null result list.
        fun empty() =
            TransportationAddRequestEntity(
                String.empty(),
                String.empty(),
                emptyList()
            )
    }

    /**
     * One field per line, in the same layout as TransportationAddRequest.toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("serviceCode = ").append(serviceCode).append("\n")
            .append("serviceMessage = ").append(serviceMessage).append("\n")
            .append("result = ").append(result)
        return sb.toString()
    }
}
