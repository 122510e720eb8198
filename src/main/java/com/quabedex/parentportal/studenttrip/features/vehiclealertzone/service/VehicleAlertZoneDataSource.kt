/*
 * Contract for saving an alert zone, kept by both the connectivity-checking repository and the
 * network repository. Each method returns Either, with a Failure on the left and the saved
 * VehicleAlertZone on the right.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.SaveVehicleAlertZoneParams

interface VehicleAlertZoneDataSource {
    fun createAlertZone(alertZoneParams: SaveVehicleAlertZoneParams): Either<Failure, VehicleAlertZone>
    fun updateAlertZone(alertZoneParams: SaveVehicleAlertZoneParams): Either<Failure, VehicleAlertZone>
}
