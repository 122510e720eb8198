/*
 * Holds a vehicle-list response with its service code and message, all nullable, and hands the
 * same data onward as a BusVehicle.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class BusEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val vehicles: List<Vehicle?>?
) {
    override fun toString(): String {
        return "serviceCode = ${serviceCode}"+"\n"+
                "serviceMessage = ${serviceMessage}"+"\n"+
                "vehicles=${vehicles}"
    }

    /**
     * Copies all three fields unchanged, so the vehicles list reference is shared with the new
     * BusVehicle rather than duplicated.
     */
    fun toVehicleUse(): BusVehicle {
        return BusVehicle(
            serviceCode = serviceCode,
            serviceMessage = serviceMessage,
            vehicles = vehicles
        )
    }

    companion object {
        fun empty() = BusVehicle(
            serviceMessage = String.empty(),
            serviceCode = String.empty(),
            vehicles = listOf()
        )
    }
}
