/*
 * Saves a geofence for a vehicle by unpacking InsertOrUpdateGeofenceParams and passing them to the
 * injected GeofenceDataSource, returning its Either result unchanged.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.geofences.service.GeofenceDataSource
import javax.inject.Inject

class InsertOrUpdateGeofenceUseCase @Inject constructor(private val geofenceDataSource: GeofenceDataSource) :
  JobUseCase<Boolean, InsertOrUpdateGeofenceParams>() {
  /**
   * Adds no checks of its own; empty vehicle ids are filtered earlier by
   * GeofenceViewModel.saveGeofence.
   */
  override suspend fun run(params: InsertOrUpdateGeofenceParams): Either<Failure, Boolean> {
    return geofenceDataSource.insertOrUpdateGeofenceToVehicle(params.vehicleId, params.geofence)
  }
}
