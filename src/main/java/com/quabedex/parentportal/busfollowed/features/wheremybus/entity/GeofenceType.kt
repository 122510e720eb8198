/*
 * Names the action to apply to a geofence: save, update or remove.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

enum class GeofenceType {
    SAVE,
    UPDATE,
    REMOVE
}
