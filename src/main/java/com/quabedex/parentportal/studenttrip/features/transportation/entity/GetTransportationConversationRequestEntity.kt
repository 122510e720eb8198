/*
 * Wraps a service response whose result is a single note, beside a code and message that may be
 * null. `empty()` builds a placeholder from empty-string and empty-note values.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class GetTransportationConversationRequestEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: NoteRequest
) {
    override fun toString(): String = "serviceCode = $serviceCode" +
            "\nserviceMessage = $serviceMessage" +
            "\nresult = $result"

    companion object {
        /**
         * Never null, so callers can read `result` fields without a null check.
         */
        fun empty() = GetTransportationConversationRequestEntity(String.empty(), String.empty(), NoteRequest.empty())
    }
}
