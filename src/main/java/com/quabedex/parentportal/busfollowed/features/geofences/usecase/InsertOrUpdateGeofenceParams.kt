/*
 * Bundles the vehicle id and geofence that the insert-or-update use case needs.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.usecase

import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence

class InsertOrUpdateGeofenceParams(val vehicleId: String, val geofence: Geofence)
