/*
 * Adds a non-null id to the read flag and reader fields of TransportationReadParam.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

open class TransportationReadParams (
    val id: String,
    val isRead : Boolean?,
    val readBy : String?) {
    companion object {
        /**
         * Blank instance takes id and readBy from String.empty() and sets isRead to true.
         */
        fun empty() = TransportationReadParams( String.empty(), true, String.empty())
    }

    /**
     * Prints id, isRead and readBy on separate lines, and null values print as null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("id = ").append(id).append("\n")
                .append("isRead = ").append(isRead).append("\n")
                .append("readBy = ").append(readBy)
        return sb.toString()
    }
}
