/*
 * Immutable record of a geofence change: integer status, whether it was added, and geofence type.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.eventbus

import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.GeofenceType

data class GeofenceEvent(val status: Int, val isAdded: Boolean, val geofenceType: GeofenceType) {
    companion object {
        const val EDITOR_GEOFENCE_ADDING = 0
    }
}
