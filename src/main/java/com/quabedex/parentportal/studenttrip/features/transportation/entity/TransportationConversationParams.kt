/*
 * Same fields as TransportationConversationParam, with a non-null id added in front.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

open class TransportationConversationParams (
        val id: String,
        val requestId : String?,
        val sentBy : String?,
        val note : String?,
        val created: Long?) {
    companion object {
        /**
         * Uses Long.MIN_VALUE for created, matching TransportationConversationParam.empty.
         */
        fun empty() = TransportationConversationParams( String.empty(), String.empty(), String.empty(), String.empty(), Long.MIN_VALUE)
    }

    /**
     * With id a and requestId b, the first line prints as id = arequestId = b, because no line
     * break follows the id.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("id = ").append(id)
                .append("requestId = ").append(requestId).append("\n")
                .append("sentBy = ").append(sentBy).append("\n")
                .append(" note = ").append(note).append("\n")
                .append(" created = ").append(created)
        return sb.toString()
    }
}
