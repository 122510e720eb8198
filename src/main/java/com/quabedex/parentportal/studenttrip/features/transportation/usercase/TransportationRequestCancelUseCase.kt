/*
 * Cancels a transportation request by passing the cancel params unchanged to the data source and
 * returning its Either result. Unlike the read and conversation use cases, no separate body is
 * built here, so the params object itself is the payload.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationCancelParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class TransportationRequestCancelUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<TransportationRequest, TransportationCancelParam>() {
    override suspend fun run(params: TransportationCancelParam): Either<Failure, TransportationRequest> {
        return transportationDataSource.cancelTransportationRequest(params)
    }
}
