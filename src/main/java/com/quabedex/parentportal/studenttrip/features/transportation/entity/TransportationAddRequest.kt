/*
 * Wraps a service reply: a code, a message and a nullable list of TransportationAdd items, where
 * each item may itself be null.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class TransportationAddRequest(
        val serviceCode : String?,
        val serviceMessage: String?,
        val result : List<TransportationAdd?>?
        ) {
    companion object {
        /**
         * Blank instance uses String.empty() for code and message and an empty, non-null result
         * list.
         */
        fun empty() =
                TransportationAddRequest(
                        String.empty(),
                        String.empty(),
                        emptyList()
                )
    }

    /**
     * Replaces the data class toString to put each field on its own line; the list prints through
     * its own toString, and null fields print as null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("serviceCode = ").append(serviceCode).append("\n")
                .append("serviceMessage = ").append(serviceMessage).append("\n")
                .append("result = ").append(result)
        return sb.toString()
    }
}
