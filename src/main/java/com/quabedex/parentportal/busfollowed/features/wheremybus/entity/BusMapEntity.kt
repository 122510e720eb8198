/*
 * Holds a service response with a code, message and nullable BusMap list; only the list is carried
 * on into BusMapUse.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

data class BusMapEntity(
    val serviceCode: Int?,
    val serviceMessage: String?,
    val vehicles: List<BusMap>?
) {
    override fun toString(): String {
        val output = StringBuilder()
        output.append("busList = $vehicles=")
        return output.toString()
    }

    /**
     * The list is passed as is, so a null vehicles list stays null in BusMapUse.
     */
    fun toBusMapUse(): BusMapUse {
        return BusMapUse(vehicles)
    }

    companion object {
        fun empty(): BusMapEntity {
            return BusMapEntity(Int.zero(), String.empty(), listOf())
        }
    }
}
