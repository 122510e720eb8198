/*
 * Tells SaveVehicleAlertZoneUseCase whether to create or update an alert zone.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase

enum class SaveVehicleAlertZoneType {
    CREATE,
    UPDATE
}
