/*
 * Turns a vehicle's notifications on or off by passing an EnableVehicleNotificationParams to
 * VehicleInfoDataSource.enableNotificationVehicle. Success carries Unit, and failures come back as
 * the data source's Failure.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource

import javax.inject.Inject

class EnableVehicleNotificationUseCase @Inject constructor(private val alertZoneDataSource: VehicleInfoDataSource) : JobUseCase<Unit, EnableVehicleNotificationParams>() {

    /**
     * Only params.enabled decides whether this call enables or disables, since the same method
     * serves both.
     */
    override suspend fun run(params: EnableVehicleNotificationParams): Either<Failure, Unit> = alertZoneDataSource.enableNotificationVehicle(params)
}
