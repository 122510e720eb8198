/*
 * Deletes an alert zone by handing the params string to VehicleInfoDataSource.deleteAlertZone and
 * returning its Either unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource

import javax.inject.Inject

class DeleteAlertZoneUseCase @Inject constructor(private val vehicleInfoDataSource: VehicleInfoDataSource) : JobUseCase<Unit, String>() {

    /**
     * The string is not checked here, so empty or blank values reach the data source as given.
     */
    override suspend fun run(params: String): Either<Failure,  Unit> = vehicleInfoDataSource.deleteAlertZone(params)
}
