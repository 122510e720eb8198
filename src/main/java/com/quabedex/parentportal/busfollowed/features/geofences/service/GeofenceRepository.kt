/*
 * Writes a geofence for a vehicle through GeofenceDao, opening a fresh default Realm for each call
 * and closing it in a finally block.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import io.realm.Realm
import javax.inject.Inject

class GeofenceRepository @Inject constructor() : GeofenceDataSource {
  override fun insertOrUpdateGeofenceToVehicle(vehicleId: String, geofence: Geofence): Either<Failure, Boolean> {
    val realm = Realm.getDefaultInstance()
    try {
      GeofenceDao.insertOrUpdateGeofenceToVehicle(realm, vehicleId, geofence)
    } finally {
      realm.close()
    }
    // Reached only when the DAO call returns, so an exception from it propagates instead of
    // becoming a Failure.
    return Either.Right(true)
  }
}
