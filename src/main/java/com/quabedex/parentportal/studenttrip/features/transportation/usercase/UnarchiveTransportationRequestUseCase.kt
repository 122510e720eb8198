/*
 * Reverses archiving by passing only the id from the archive params to the data source's unarchive
 * call and returning its Either result. It takes the same params type as the archive use case, so
 * any other fields are ignored.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationArchiveParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class UnarchiveTransportationRequestUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<TransportationRequest, TransportationArchiveParams>() {
    override suspend fun run(params: TransportationArchiveParams) =
        transportationDataSource.unarchiveTransportationRequest(params.id)
}
