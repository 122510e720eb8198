/*
 * Fetches the vehicles the user follows. The run method checks params.email, builds a
 * DslQueryRequest from the select, accept filter, page and size, and asks VehiclesDataSource for
 * the followed list. The email serves only as a guard and does not become part of the query.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.entity.DslQuery
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.failture.VehiclesFailure
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource

import javax.inject.Inject

class GetFollowedVehiclesUseCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource):
    JobUseCase<List<FollowedVehicle>,GetFollowedVehiclesUseCaseParams>() {

    override suspend fun run(params: GetFollowedVehiclesUseCaseParams): Either<Failure, List<FollowedVehicle>> {
        // An empty email returns Left GetVehiclesFollowFailed without calling the data source. Any
        // non-empty email goes on, including one made only of spaces.
        return if(params.email.isNotEmpty()){
            val searchQuery = DslQueryRequest(
                params.dslSelect,
                DslQuery(params.accept),
                params.page,
                params.size
            )

            vehiclesDataSource.getFollowedVehicles(searchQuery)
        }else
            Either.Left(VehiclesFailure.GetVehiclesFollowFailed())
    }

}
