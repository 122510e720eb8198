/*
 * Loads a vehicle's status as a Vehicle by passing VehicleStatusParams, which holds the vehicle
 * and tenant ids, to VehicleInfoDataSource.getVehicleStatus without mapping the result.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource

import javax.inject.Inject

class GetVehicleStatusUserCase @Inject constructor(private val vehicleAlertZoneDataSource: VehicleInfoDataSource) : JobUseCase<Vehicle, VehicleStatusParams>() {

    /**
     * Neither id is checked here, so values built by VehicleStatusParams.empty() reach the data
     * source unchanged.
     */
    override suspend fun run(params: VehicleStatusParams): Either<Failure,  Vehicle>  = vehicleAlertZoneDataSource.getVehicleStatus(params)
}
