/*
 * Turns VehiclesParams into a BusVehicle by delegating to getVehiclesToTenant on
 * VehiclesDataSource. It is packaged as a JobUseCase, so the lookup runs through the same
 * interactor base as the follow and status use cases.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesDataSource
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesParams

import javax.inject.Inject

class VehiclesUserCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<BusVehicle, VehiclesParams>() {

    /**
     * The BusVehicle result type matches the first JobUseCase type argument.
     */
    override suspend fun run(vehiclesParams: VehiclesParams): Either<Failure, BusVehicle>
            = vehiclesDataSource.getVehiclesToTenant(vehiclesParams)
}
