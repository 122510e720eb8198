/*
 * Names the action to take on a geofence: save, update or remove.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity

enum class GeofenceType {
    SAVE,
    UPDATE,
    REMOVE
}
