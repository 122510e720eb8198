/*
 * Wraps one VehiclesDataSource call as a JobUseCase. run passes the VehiclesFollowParams straight
 * to followVehicle and returns that Either unchanged, so any Failure comes from the data source.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesDataSource
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesFollowParams

import javax.inject.Inject

/**
 * The type arguments give a Unit result and VehiclesFollowParams as the input that run accepts.
 */
class FollowVehiclesUserCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<Unit, VehiclesFollowParams>() {
    override suspend fun run(params: VehiclesFollowParams): Either<Failure, Unit> = vehiclesDataSource.followVehicle(params)
}
