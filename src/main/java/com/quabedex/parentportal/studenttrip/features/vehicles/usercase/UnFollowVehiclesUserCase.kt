/*
 * This is the unfollow use case. Its run method forwards the access request id and body to
 * VehiclesDataSource.unFollowVehicle and returns that Either unchanged. The result is Unit on
 * success or the data source's Failure.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource

import javax.inject.Inject

class UnFollowVehiclesUserCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource):
    JobUseCase<Unit,UnFollowVehicleUseCaseParams>() {

    override suspend fun run(params: UnFollowVehicleUseCaseParams): Either<Failure, Unit> {
        return vehiclesDataSource.unFollowVehicle(params.accessRequestId,params.body)
    }

}
