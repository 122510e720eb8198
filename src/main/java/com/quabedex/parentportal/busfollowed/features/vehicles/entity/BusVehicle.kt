/*
 * Carries a service code, message and vehicle list. Each field and each list entry may be null.
 * empty() gives a placeholder with an empty list.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class BusVehicle(
    val serviceCode: String?,
    val serviceMessage: String?,
    val vehicles: List<Vehicle?>?
) {

    override fun toString(): String {
        return "serviceCode = $serviceCode\n" +
                "serviceMessage = $serviceMessage\n" +
                "vehicles=$vehicles"
    }

    companion object {
        fun empty() = BusVehicle(
            serviceMessage = String.empty(),
            serviceCode = String.empty(),
            vehicles = listOf()
        )
    }

}
