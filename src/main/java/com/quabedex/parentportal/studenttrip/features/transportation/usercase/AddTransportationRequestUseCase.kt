/*
 * Hands a list of transportation additions to the data source in one call and returns its outcome
 * unchanged. No validation or reshaping happens here, so an empty list is passed through as is.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class AddTransportationRequestUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<TransportationAddRequest, List<TransportationAdd>>() {
    /**
     * The parameter type is the second generic argument of JobUseCase, and the result type is the
     * first.
     */
    override suspend fun run(transportationAddList: List<TransportationAdd>): Either<Failure, TransportationAddRequest> {
        return transportationDataSource.addTransportationRequest(transportationAddList)
    }
}
