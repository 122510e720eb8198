/*
 * Holds one conversation note: the request id it belongs to, the sender, the text and a nullable
 * created value of type Long.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

open class TransportationConversationParam (
    val requestId : String?,
    val sentBy : String?,
    val note : String?,
    val created: Long?) {
    companion object {
        /**
         * created is set to Long.MIN_VALUE rather than zero, so a blank note compares lower than
         * any other Long time value.
         */
        fun empty() = TransportationConversationParam( String.empty(), String.empty(), String.empty(), Long.MIN_VALUE)
    }

    /**
     * The note and created lines begin with a space, unlike the first two lines.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("requestId = ").append(requestId).append("\n")
                .append("sentBy = ").append(sentBy).append("\n")
                .append(" note = ").append(note).append("\n")
                .append(" created = ").append(created)
        return sb.toString()
    }
}
