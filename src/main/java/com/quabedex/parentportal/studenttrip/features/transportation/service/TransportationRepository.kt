/*
 * Turns transportation-request and ride-registration operations into HTTP calls and wraps each
 * outcome in an Either of Failure or result. Every method first asks ConnectivityProvider whether
 * a network is available, and returns a Left without building any call when it is not. Otherwise
 * it appends a path to preference.appEndpoint to build a full URL and obtains a Call from
 * TransportationService. It then hands that Call to RequestBuilder.request, along with a lambda
 * that pulls the value out of the response body, a lambda that maps the HTTP error response to a
 * Failure, and an empty value of the result type. The repository keeps no state of its own beyond
 * its three injected collaborators.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.transportation.entity.NoteRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationCancelParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationConversationParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationReadParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.failure.TransportationFailure
import com.quabedex.parentportal.tma.models.Student

import java.util.Locale

import javax.inject.Inject

/**
 * Implements TransportationDataSource, so callers depend on that interface rather than on this
 * class.
 */
class TransportationRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: TransportationService,
    private val preference: Preference
) : TransportationDataSource {

    /**
     * The params string is appended as the last path segment, so "42" requests
     * appendEndpoint/api/v1/transportationRequests/42.
     */
    override fun getTransportationRequestDetails(params: String): Either<Failure, TransportationRequest> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.getTransportationRequestDetails(preference.appEndpoint + "/api/v1/transportationRequests/" + params),
                    { (it.result) }, {
                // Both branches yield DetailsTransportationRequestFailed, so any error code, 400
                // or otherwise, gives the same Failure.
                when (it.code()) {
                    400 -> TransportationFailure.DetailsTransportationRequestFailed()
                    else -> TransportationFailure.DetailsTransportationRequestFailed()
                }
            },
                    TransportationRequest.empty())

            // When offline, this method returns Failure.NetworkConnection instead of the
            // feature-specific failure.
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Posts the whole list in one request body, and the response entity is converted with
     * toTransportationAdd.
     */
    override fun addTransportationRequest(transportationAddList: List<TransportationAdd>): Either<Failure,
            TransportationAddRequest> {

        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.addTransportationRequest(preference.appEndpoint + "/api/v1/transportationRequests", transportationAddList),
                    { it.toTransportationAdd() }, {
                val code = it.code()
                // Only add distinguishes a whole 5xx range: for example, 503 maps to
                // Failure.ServerError, while 404 or 400 map to AddTransportationRequestFailed.
                when (code) {
                    400 -> TransportationFailure.AddTransportationRequestFailed()
                    in 500..599 -> Failure.ServerError()
                    else -> TransportationFailure.AddTransportationRequestFailed()
                }
            },
                    TransportationAddRequest.empty())

            false -> Either.Left(Failure.NetworkConnection())
        }

    }

    /**
     * Whatever the error code, a failed send maps to CancelRideRegistrationFailed.
     */
    override fun sendRideRegistrationRequest(rideRequestParams: RideRequestParams): Either<Failure, RideRequestDetails> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.sendRideRegistrationRequest(preference.appEndpoint +
                    "/api/v1/rideRegistration", rideRequestParams),
                    {
                        // A body whose result is null becomes an empty RideRequestDetails, so the
                        // Right value is never null here.
                        it.result ?: RideRequestDetails()
                    },
                    {
                        TransportationFailure.CancelRideRegistrationFailed()
                    },
                    RideRequestDetails())

            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * When offline, this returns GetRideRegistrationFailed rather than NetworkConnection, so
     * callers cannot tell the two cases apart by type.
     */
    override fun getRideRegistrationDetails(student: Student): Either<Failure, RideRequestDetails> {
        return when (connectivityProvider.isNetworkAvailable()) {
            // A null tenantId becomes an empty string, so the query ends in "tenantId=" with no
            // value.
            true -> RequestBuilder.request(service.getRideRegistrationDetails(preference.appEndpoint +
                    "/api/v1/rideRegistration/state?studentId=${student.studentId}&tenantId=${student.tenantId ?: ""}"),
                    {
                        it.result ?: RideRequestDetails()
                    }, {
                TransportationFailure.GetRideRegistrationFailed()
            },
                    RideRequestDetails())

            false -> Either.Left(TransportationFailure.GetRideRegistrationFailed())
        }
    }

    /**
     * Returns the server's list unfiltered; compare getAllOfTransportationRequestList, which posts
     * the same query but filters the result.
     */
    override fun getTransportationRequestListByStudent(param: GetTransportationRequestListQuery): Either<Failure, List<TransportationRequest>> {

        // The query is wrapped in GetTransportationRequestListParams, which is the body type
        // TransportationService.getTransportationRequestList expects.
        val params = GetTransportationRequestListParams(param)

        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.getTransportationRequestList(preference.appEndpoint + "/api/v1/transportationRequests/search", params),
                    { (it.result) }, {
                // 401 and every other code produce the same GetTransportationRequestListFailed.
                when (it.code()) {
                    401 -> {
                        TransportationFailure.GetTransportationRequestListFailed()
                    }
                    else -> TransportationFailure.GetTransportationRequestListFailed()
                }
            },
                    emptyList())

            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Posts the same search as getTransportationRequestListByStudent, then filters the returned
     * list by status. The match compares each status in lowercase, so only lowercase entries in
     * the queried statuses can match. For example, with queried statuses "pending" and "approved",
     * a request whose status is "Pending" is kept and one whose status is "Cancelled" is dropped.
     */
    override fun getAllOfTransportationRequestList(param: GetTransportationRequestListQuery): Either<Failure, List<TransportationRequest>> {
        val params = GetTransportationRequestListParams(param)

        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.getTransportationRequestList(preference.appEndpoint + "/api/v1/transportationRequests/search", params),
                    {
                        // Keep only requests whose lowercased status is among the queried statuses
                        (it.result).filter { t ->
                            param.status?.contains(t.status?.lowercase(Locale.ROOT))!!
                        }
                    }, {
                // Here only codes 500 through 503 become Failure.ServerError: 503 maps to
                // ServerError, while 504 maps to GetTransportationRequestListFailed.
                when (it.code()) {
                    401 -> {
                        TransportationFailure.GetTransportationRequestListFailed()
                    }
                    in 500..503 -> Failure.ServerError()
                    else -> TransportationFailure.GetTransportationRequestListFailed()
                }
            },
                    emptyList())

            // When offline, this returns the list failure instead of NetworkConnection.
            false -> Either.Left(TransportationFailure.GetTransportationRequestListFailed())
        }

    }

    /**
     * The id used in the URL is taken from params.id, and the same params object is also sent as
     * the body.
     */
    override fun cancelTransportationRequest(params: TransportationCancelParam): Either<Failure, TransportationRequest> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.cancelTransportationRequest(preference.appEndpoint + "/api/v1/transportationRequests/" + params.id, params),
                    { (it.result) }, {
                when (it.code()) {
                    400 -> TransportationFailure.CancelTransportationRequestFailed()
                    else -> TransportationFailure.CancelTransportationRequestFailed()
                }
            },
                    TransportationRequest.empty())

            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * The id selects the request in the path (.../transportationRequests/{id}/conversations), and
     * params travels as the body.
     */
    override fun sendTransportationConversationRequest(params: TransportationConversationParam, id: String): Either<Failure, NoteRequest> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.sendTransportationConversationRequest(preference.appEndpoint + "/api/v1/transportationRequests/"
                    + id + "/conversations", params),
                    { (it.result) }, {
                when (it.code()) {
                    400 -> TransportationFailure.SendTransportationRequestFailed()
                    else -> TransportationFailure.SendTransportationRequestFailed()
                }
            },
                    NoteRequest.empty())

            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Targets .../transportationRequests/{id}/read with params as the body, and returns the
     * request as the server sends it back.
     */
    override fun readTransportationRequest(params: TransportationReadParam, id: String): Either<Failure, TransportationRequest> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.readTransportationRequest(preference.appEndpoint +
                    "/api/v1/transportationRequests/" + id + "/read", params),
                    { (it.result) }, {
                when (it.code()) {
                    400 -> TransportationFailure.ReadTransportationRequestFailed()
                    else -> TransportationFailure.ReadTransportationRequestFailed()
                }
            },
                    TransportationRequest.empty())

            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Archive and unarchive send only a URL with the id interpolated, and any error maps to a
     * single feature failure.
     */
    override fun archiveTransportationRequest(id: String): Either<Failure, TransportationRequest> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.archiveTransportationRequest(preference.appEndpoint +
                    "/api/v1/transportationRequests/$id/archive"),
                    { (it.result) }, {
                TransportationFailure.ArchiveTransportationRequestFailed()
            },
                    TransportationRequest.empty())

            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Mirrors archiveTransportationRequest, using the /unarchive path and
     * UnarchiveTransportationRequestFailed.
     */
    override fun unarchiveTransportationRequest(id: String): Either<Failure, TransportationRequest> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.unarchiveTransportationRequest(preference.appEndpoint +
                    "/api/v1/transportationRequests/$id/unarchive"),
                    { (it.result) }, {
                TransportationFailure.UnarchiveTransportationRequestFailed()
            },
                    TransportationRequest.empty())

            false -> Either.Left(Failure.NetworkConnection())
        }
    }
}
