/*
 * Contract for transportation-request and ride-registration operations that return domain models
 * rather than the API's entity types. Each operation yields an Either whose left side is a
 * Failure. The functions are plain and non-suspending, so an implementation must finish its work
 * before returning a value.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.transportation.entity.NoteRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationCancelParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationConversationParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationReadParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.tma.models.Student

interface TransportationDataSource {
    fun getAllOfTransportationRequestList(param: GetTransportationRequestListQuery): Either<Failure, List<TransportationRequest>>

    fun getTransportationRequestListByStudent(params: GetTransportationRequestListQuery): Either<Failure, List<TransportationRequest>>

    fun getTransportationRequestDetails(params: String): Either<Failure, TransportationRequest>

    /**
     * The id is passed separately from the parameter object. The result is a NoteRequest, not a
     * TransportationRequest.
     */
    fun sendTransportationConversationRequest(params: TransportationConversationParam, id: String): Either<Failure, NoteRequest>

    fun archiveTransportationRequest(id: String): Either<Failure, TransportationRequest>

    fun unarchiveTransportationRequest(id: String): Either<Failure, TransportationRequest>

    fun readTransportationRequest(params: TransportationReadParam, id: String): Either<Failure, TransportationRequest>

    /**
     * A whole batch of additions yields one TransportationAddRequest, or one Left Failure for the
     * batch as a whole.
     */
    fun addTransportationRequest(transportationParams: List<TransportationAdd>): Either<Failure, TransportationAddRequest>

    /**
     * Cancel takes no separate id, unlike archive and read, so TransportationCancelParam is its
     * only input.
     */
    fun cancelTransportationRequest(params: TransportationCancelParam): Either<Failure, TransportationRequest>

    /**
     * Takes a full Student model, while the other methods take ids or parameter objects.
     */
    fun getRideRegistrationDetails(student: Student): Either<Failure, RideRequestDetails>

    fun sendRideRegistrationRequest(rideRequestParams: RideRequestParams): Either<Failure, RideRequestDetails>
}
