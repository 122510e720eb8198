/*
 * Bundles four nullable strings, id, status, notes and device id, into one parameter object, with
 * a blank instance and a toString that prints one field per line.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

open class TransportationCancelParam (
    val id : String?,
    val status : String?,
    val notes : String?,
    val deviceId : String?) {
    companion object {
        /**
         * All four fields come from String.empty(), so none is null in the blank instance.
         */
        fun empty() = TransportationCancelParam( String.empty(), String.empty(), String.empty(), String.empty())
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("id = ").append(id).append("\n")
                .append("status = ").append(status).append("\n")
                .append("notes = ").append(notes).append("\n")
                .append("deviceId = ").append(deviceId)
        return sb.toString()
    }
}
