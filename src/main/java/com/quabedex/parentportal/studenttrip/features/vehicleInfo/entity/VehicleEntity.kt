/*
 * Wraps a nullable vehicle status and turns it into a Vehicle through toBus.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity

data class VehicleEntity(
    val status: Vehicle?
) {

    companion object {
        fun empty() = VehicleEntity(
            Vehicle.empty()
        )
    }

    override fun toString(): String {
        return "status = $status"
    }

    /**
     * Missing coordinates become 0f, but a missing id or time stays null instead of taking the
     * Vehicle defaults.
     */
    fun toBus(): Vehicle {
        return Vehicle(
            status?.latitude ?: 0f,
            status?.longitude ?: 0f,
            status?.vehicleId,
            status?.lastUpdateTime
        )
    }
}
