/*
 * Lists only ride requests. Every transportation request for the query is fetched, and those whose
 * submit type equals RIDE_REQUEST are kept, which is the exact complement of the filter in the
 * general list use case. No empty student id check is made before the fetch.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.GetTransportationRequestListQuery
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class TransportationRideRequestListUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<List<TransportationRequest>, GetTransportationRequestListQuery>() {
    override suspend fun run(params: GetTransportationRequestListQuery): Either<Failure, List<TransportationRequest>> {
        // The match is an exact, case-sensitive string comparison. A fetch failure skips the
        // filter and is returned as is.
        return transportationDataSource.getAllOfTransportationRequestList(params).flatMap {
            Either.Right(
                it.filter { transportationRequestDetails ->
                    transportationRequestDetails.submitType == "RIDE_REQUEST"
                }
            )
        }
    }
}
