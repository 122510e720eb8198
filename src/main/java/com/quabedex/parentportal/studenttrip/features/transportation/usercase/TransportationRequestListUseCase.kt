/*
 * Lists a student's transportation requests other than ride requests. A query with an empty
 * student id is rejected up front with a student failure, without calling the data source.
 * Otherwise all requests are fetched, and those whose submit type is RIDE_REQUEST are dropped.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.GetTransportationRequestListQuery
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class TransportationRequestListUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<List<TransportationRequest>, GetTransportationRequestListQuery>() {
    override suspend fun run(params: GetTransportationRequestListQuery): Either<Failure, List<TransportationRequest>> {
        // An empty studentUUID yields Left(GetAllStudentFailed) immediately, so the fetch below
        // never runs.
        if (params.studentUUID.isEmpty()) return Either.Left(
            StudentFailure.GetAllStudentFailed
        )

        // For example, fetched submit types [X, RIDE_REQUEST, Y] leave [X, Y]. A fetch failure
        // passes through flatMap unfiltered.
        return transportationDataSource.getAllOfTransportationRequestList(params).flatMap {
            Either.Right(
                it.filter { transportationRequestDetails ->
                    transportationRequestDetails.submitType != "RIDE_REQUEST"
                }
            )
        }
    }
}
