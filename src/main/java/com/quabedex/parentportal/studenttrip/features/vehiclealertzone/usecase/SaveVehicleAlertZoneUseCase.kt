/*
 * Saves an alert zone through VehicleAlertZoneDataSource, choosing the create or update call from
 * the type in the params.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneDataSource
import javax.inject.Inject

class SaveVehicleAlertZoneUseCase @Inject constructor(private val alertZoneDataSource: VehicleAlertZoneDataSource) :
        JobUseCase<VehicleAlertZone, SaveVehicleAlertZoneUseCaseParams>() {
    override suspend fun run(params: SaveVehicleAlertZoneUseCaseParams): Either<Failure, VehicleAlertZone> {
        // Any type other than CREATE, meaning UPDATE, falls through to updateAlertZone. Both paths
        // send the same body and return the data source's result as it is.
        if (params.type == SaveVehicleAlertZoneType.CREATE)
            return alertZoneDataSource.createAlertZone(params.body)
        return alertZoneDataSource.updateAlertZone(params.body)
    }
}
