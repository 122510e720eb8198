/*
 * Contract for saving a geofence under a vehicle id, reporting success as a Boolean on the right
 * or a Failure on the left.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence

interface GeofenceDataSource {
  fun insertOrUpdateGeofenceToVehicle(vehicleId: String, geofence: Geofence): Either<Failure, Boolean>
}
