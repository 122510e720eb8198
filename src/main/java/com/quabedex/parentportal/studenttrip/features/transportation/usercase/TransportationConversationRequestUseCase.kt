/*
 * Posts a note to a transportation request's conversation. The incoming params are split in two.
 * The request id, sender, note text and creation value go into a body object, and the separate id
 * is passed alongside that body to the data source.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.NoteRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationConversationParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationConversationParams
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource
import javax.inject.Inject

class TransportationConversationRequestUseCase @Inject constructor(
    private val transportationDataSource: TransportationDataSource
) : JobUseCase<NoteRequest, TransportationConversationParams>() {
    override suspend fun run(params: TransportationConversationParams): Either<Failure, NoteRequest> {
        val data = TransportationConversationParam(
            requestId = params.requestId,
            sentBy = params.sentBy,
            note = params.note,
            created = params.created
        )
        // params.id travels apart from the body built above, so it is not among the sent note
        // fields.
        return transportationDataSource.sendTransportationConversationRequest(data, params.id)
    }
}
