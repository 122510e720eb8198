/*
 * This is the follow use case. Its run method hands the access request id and body to
 * VehiclesDataSource.followVehicle and returns that Either as is. Both the Failure and the
 * resulting AccessRequest therefore come straight from the data source, with no checks or mapping
 * here.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource

import javax.inject.Inject

class FollowVehiclesUserCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource):
    JobUseCase<AccessRequest,FollowVehiclesUseCaseParams>() {

    override suspend fun run(params: FollowVehiclesUseCaseParams): Either<Failure, AccessRequest> {
        return vehiclesDataSource.followVehicle(params.accessRequestId,params.body)
    }

}
