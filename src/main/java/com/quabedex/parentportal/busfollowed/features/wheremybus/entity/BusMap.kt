/*
 * Describes one vehicle by id, tenant and bus number, all nullable and defaulting to null, with a
 * three-line toString.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class BusMap(
    val id: String? = null,
    val tenantId: String? = null,
    val busNumber: String? = null
) {
    override fun toString(): String {
        val output = StringBuilder()
        output.let {
            it.append("id = ${id}\n")
            it.append("tenantId = ${tenantId}\n")
            it.append("busNumber = ${busNumber}")
        }

        return output.toString()
    }
    companion object {
        /**
         * Unlike the constructor defaults, which are null, this fills all three fields with
         * String.empty().
         */
        fun empty(): BusMap {
            return BusMap(String.empty(), String.empty(), String.empty())
        }
    }
}
