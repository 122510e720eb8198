/*
 * Wraps one non-null id, with a blank instance and a toString of the form id = value.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

open class TransportationArchiveParams (
    val id : String) {
    companion object {
        /**
         * Built from String.empty(), so id is never null even in the blank instance.
         */
        fun empty() = TransportationArchiveParams( String.empty())
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("id = ").append(id)
        return sb.toString()
    }
}
