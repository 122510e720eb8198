/*
 * Bundles the save type with the request body that SaveVehicleAlertZoneUseCase sends unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase

import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.SaveVehicleAlertZoneParams

class SaveVehicleAlertZoneUseCaseParams(val type: SaveVehicleAlertZoneType, alertZone: SaveVehicleAlertZoneParams) {
    val body = alertZone
}
