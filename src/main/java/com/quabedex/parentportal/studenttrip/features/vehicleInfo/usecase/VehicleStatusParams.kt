/*
 * Carries the vehicle and tenant ids for the status lookup in GetVehicleStatusUserCase.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase

import com.quabedex.parentportal.busfollowed.core.extension.empty

class VehicleStatusParams(var vehicleId: String, var tenantId: String) {
    companion object {
        fun empty() = VehicleStatusParams(String.empty(), String.empty())
    }
}
