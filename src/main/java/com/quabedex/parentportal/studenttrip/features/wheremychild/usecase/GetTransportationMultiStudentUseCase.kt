/*
 * Fetches transportation lookups for several students at once through the injected
 * StudentDataSource. run overrides JobUseCase and returns an Either holding either a Failure or
 * the list of lookups.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup

import javax.inject.Inject

class GetTransportationMultiStudentUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<List<TransportationLookup>, List<TripsApiRequest>>() {

    override suspend fun run(params: List<TripsApiRequest>): Either<Failure, List<TransportationLookup>> {
        // An empty list short-circuits to a Left with GetTripsTransportationFailed, so the data
        // source never receives an empty batch. One or more requests are forwarded unchanged.
        return if (params.isNotEmpty()) {
            studentDataSource.getTransportationByStudents(params)
        } else {
            Either.Left(TripTransportationFailure.GetTripsTransportationFailed())
        }
    }
}
