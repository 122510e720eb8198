/*
 * Loads one transportation request's details from a plain String parameter, handing it straight to
 * the data source. No check for an empty string is made here.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class TransportationRequestDetailsUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<TransportationRequest, String>() {
    override suspend fun run(params: String) =
        transportationDataSource.getTransportationRequestDetails(params)
}
