/*
 * Wraps a nullable Bus status and rebuilds a non-null Bus from it.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

data class BusEntity(
    val status: Bus?
) {
    override fun toString(): String {
        val output = StringBuilder()
        output.append("status = $status")
        return output.toString()
    }

    /**
     * A null status or coordinate becomes 0f; vehicleId and lastUpdateTime pass through and may be
     * null.
     */
    fun toBus(): Bus {
        return Bus(status?.latitude ?: 0f, status?.longitude ?: 0f, status?.vehicleId, status?.lastUpdateTime)
    }

    companion object {
        fun empty(): BusEntity {
            return BusEntity(Bus.empty())
        }
    }
}
