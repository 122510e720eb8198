/*
 * Archives a transportation request by passing only the id from the archive params to the data
 * source and returning its Either result directly.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationArchiveParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class ArchiveTransportationRequestUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<TransportationRequest, TransportationArchiveParams>() {
    /**
     * Any other fields of the params are ignored, and the return type is inferred from the data
     * source call.
     */
    override suspend fun run(params: TransportationArchiveParams) =
        transportationDataSource.archiveTransportationRequest(params.id)
}
