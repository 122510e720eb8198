/*
 * Fetches the transportation requests tied to a student by passing the list query to the data
 * source's by-student lookup. The list or failure is returned untouched.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.GetTransportationRequestListQuery
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class TransportationRequestListByStudentUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<List<TransportationRequest>, GetTransportationRequestListQuery>() {
    override suspend fun run(params: GetTransportationRequestListQuery): Either<Failure, List<TransportationRequest>> {
        // No filtering by submit type and no check of the student id happen here, unlike the other
        // list use cases that share this query type.
        return transportationDataSource.getTransportationRequestListByStudent(params)
    }
}
