/*
 * Holds the BusMap list taken from BusMapEntity; empty() supplies an empty list.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

data class BusMapUse(
    val vehicles: List<BusMap>?
) {
    companion object {
        fun empty(): BusMapUse {
            return BusMapUse(listOf())
        }
    }
}
