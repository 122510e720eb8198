/*
 * Mirrors the follow use case for the opposite action. run forwards the same VehiclesFollowParams
 * type to unFollowVehicle on VehiclesDataSource and returns that Either as it is.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesDataSource
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesFollowParams

import javax.inject.Inject

class UnFollowVehiclesUserCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<Unit, VehiclesFollowParams>() {
    /**
     * Nothing runs here besides the delegated call, so any Failure returned comes from
     * unFollowVehicle.
     */
    override suspend fun run(params: VehiclesFollowParams): Either<Failure, Unit> {
        return vehiclesDataSource.unFollowVehicle(params)
    }
}
