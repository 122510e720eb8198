/*
 * Event payload pairing a status code with a geofence type and a list position; EDIT_GEOFENCE is
 * the only status constant defined.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.eventbus

import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GeofenceType

data class VehicleAlertZoneEvent(
    val status: Int,
    val geofenceType: GeofenceType,
    val position: Int
) {
    companion object {
        const val EDIT_GEOFENCE = 0
    }
}
