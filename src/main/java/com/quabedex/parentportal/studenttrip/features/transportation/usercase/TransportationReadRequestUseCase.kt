/*
 * Sets a transportation request's read state. The read flag and reader are copied from the params
 * into a body object. That body is sent with the params' id to the data source, whose Either
 * result is returned as is.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationReadParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationReadParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class TransportationReadRequestUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<TransportationRequest, TransportationReadParams>() {
    override suspend fun run(params: TransportationReadParams): Either<Failure, TransportationRequest> {
        // Only isRead and readBy are copied, so any other fields of the params stay out of the
        // body.
        val data = TransportationReadParam(
            isRead = params.isRead,
            readBy = params.readBy
        )
        return transportationDataSource.readTransportationRequest(data, params.id)
    }
}
