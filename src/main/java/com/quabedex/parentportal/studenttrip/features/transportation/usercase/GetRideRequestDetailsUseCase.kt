/*
 * Fetches the ride registration details for a given student by passing the whole Student to the
 * data source and returning its Either result unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import com.quabedex.parentportal.tma.models.Student
import javax.inject.Inject

class GetRideRequestDetailsUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<RideRequestDetails, Student>() {
    /**
     * The Student is passed as received. Which of its fields select the record is decided by the
     * data source.
     */
    override suspend fun run(params: Student): Either<Failure, RideRequestDetails> {
        return transportationDataSource.getRideRegistrationDetails(params)
    }
}
