/*
 * Holds a nullable read flag and a nullable reader, with a blank instance and a two-line toString.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

open class TransportationReadParam (
    val isRead : Boolean?,
    val readBy : String?) {
    companion object {
        /**
         * The blank instance has isRead set to true, not false or null, and readBy from
         * String.empty().
         */
        fun empty() = TransportationReadParam( true, String.empty())
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("isRead = ").append(isRead).append("\n")
                .append("readBy = ").append(readBy)
        return sb.toString()
    }
}
