/*
 * Implements VehiclesDataSource over the service's calls, building each URL from
 * preference.appEndpoint. Every method first asks connectivityProvider whether a network is
 * available and returns Left(NetworkConnection) otherwise, without touching the service. The call
 * is then passed to RequestBuilder.request with a success mapper and an error-response mapper, and
 * the result is an Either. HTTP 400 and any 5xx map to Failure.ServerError and other error codes
 * map to a VehiclesFailure, except that following a vehicle reads the 400 body. The
 * followed-vehicles and tenant-vehicles lookups request page after page, collect results in a
 * local list and stop at the first failure.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.service

import com.google.gson.Gson
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.District
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusEntity
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.failture.VehiclesFailure
import com.quabedex.parentportal.tma.models.jsons.Paging
import com.quabedex.parentportal.tma.models.jsons.nextPage

import javax.inject.Inject

/**
 * The repository holds no mutable fields. Paging state lives in locals or in the caller's query
 * object.
 */
class VehiclesRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: VehiclesService,
    private val preference: Preference
) :
    VehiclesDataSource {

    /**
     * Makes a single request with no paging. toDistrictList converts the response, and error codes
     * other than 400 and 5xx become GetVehiclesFollowFailed.
     */
    override fun getVehiclesStatus(searchQuery: DslQueryRequest): Either<Failure, List<District>> {
        return if (connectivityProvider.isNetworkAvailable()) {
            RequestBuilder.request(
                service.getVehiclesStatus("${preference.appEndpoint}/api/v1/accessrequest/search", searchQuery),
                { it.toDistrictList() },
                { errorResponse ->
                    when (errorResponse.code()) {
                        // 400 is treated like a 5xx, as a server error. A 404, for example, falls
                        // to the else branch.
                        400 -> Failure.ServerError()
                        in 500 until 600 -> Failure.ServerError()
                        else -> VehiclesFailure.GetVehiclesFollowFailed()
                    }
                },
                emptyList()
            )
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * accessRequestId goes into the path. A success whose result is null yields
     * AccessRequest.empty() instead of a failure.
     */
    override fun followVehicle(accessRequestId: String, body: VehiclesFollowParams): Either<Failure, AccessRequest> {
        return if (connectivityProvider.isNetworkAvailable()) {
            RequestBuilder.request(
                service.followVehicle("${preference.appEndpoint}/api/v2/accessrequests/$accessRequestId/vehicles", body),
                { it.result ?: AccessRequest.empty() },
                { errorResponse ->
                    when (errorResponse.code()) {
                        // On 400 the error body is parsed with Gson as ApiResponseV2, and its
                        // serviceCode picks the failure: 13039 and 13027 each get their own type.
                        // Any other code, a missing body or a null parse result falls back to
                        // FollowVehiclesFailed.
                        400 -> (errorResponse.errorBody()?.let { Gson().fromJson(it.charStream(), ApiResponseV2::class.java) })?.let {
                            serviceCode ->
                            when (serviceCode.serviceCode) {
                                13039 -> VehiclesFailure.InvalidVehicleInfoFailure()
                                13027 -> VehiclesFailure.VehicleInBlacklistFailure()
                                else -> VehiclesFailure.FollowVehiclesFailed()
                            }
                        } ?: VehiclesFailure.FollowVehiclesFailed()
                        in 500 until 600 -> Failure.ServerError()
                        else -> VehiclesFailure.FollowVehiclesFailed()
                    }
                },
                AccessRequest.empty()
            )
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * The response body is ignored, so any success maps to Unit.
     */
    override fun unFollowVehicle(accessRequestId: String, params: UnFollowVehicleParams): Either<Failure, Unit> {
        return if (connectivityProvider.isNetworkAvailable()) {
            RequestBuilder.request(
                service.unFollowVehicle("${preference.appEndpoint}/api/v2/accessrequests/$accessRequestId", params),
                { Unit },
                { errorResponse ->
                    when (errorResponse.code()) {
                        400 -> Failure.ServerError()
                        in 500 until 600 -> Failure.ServerError()
                        else -> VehiclesFailure.UnFollowVehiclesFailed()
                    }
                },
                Unit
            )
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Fetches all vehicles for a registration code in pages of 50. Each round puts paging's
     * currentPage into the URL, then replaces paging with nextPage of the paging that came back.
     */
    override fun getVehiclesToTenant(registrationCode: String): Either<Failure, BusVehicle> {
        return if (connectivityProvider.isNetworkAvailable()) {
            val busVehicles: MutableList<Vehicle> = mutableListOf()
            // The do-while runs its body before the check, so this seed only supplies the first
            // page number.
            var paging: Paging? = Paging(0, 0)
            // The ifLeft branch sets this because the fold lambdas cannot break out of the loop. A
            // non-null value ends the loop.
            var failure: Failure? = null
            do {
                // The fold's own result is discarded, and the loop reads the outcome from failure
                // and paging. A response without paging sets paging to null, which ends the loop
                // after that page's vehicles are added.
                RequestBuilder.request(
                    service.getVehiclesToTenant("${preference.appEndpoint}/api/v1/pp/registrationcodes?registrationcode=$registrationCode&page=${paging?.currentPage}&size=50"),
                    { it },
                    { error ->
                        when (error.code()) {
                            400 -> Failure.ServerError()
                            in 500 until 600 -> Failure.ServerError()
                            else -> VehiclesFailure.GetAllVehiclesFailed()
                        }
                    },
                    BusEntity.empty(),
                    VehiclesFailure.GetAllVehiclesFailed()
                ).fold(
                    ifLeft = {
                        failure = it
                        Either.Left(it)
                    },
                    ifRight = {
                        paging = it.paging?.let { page -> page.nextPage() }
                        it.vehicles?.let { busVehicle -> busVehicles.addAll(busVehicle) }
                    }
                )
            } while (failure == null && paging.isNotReachTotalPage())

            // failure is a var changed inside a lambda, so Kotlin cannot smart-cast it and !! is
            // needed. The collected vehicles are wrapped in a BusVehicle whose two string fields
            // are empty.
            if (failure == null) Either.Right(BusVehicle(String.empty(), String.empty(), busVehicles)) else Either.Left(failure!!)
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Repeats the same search and advances searchQuery.page after each successful page. The
     * caller's query object therefore comes back with its page one past the last page fetched.
     */
    override fun getFollowedVehicles(searchQuery: DslQueryRequest): Either<Failure, List<FollowedVehicle>> {
        // Connectivity is checked once before the loop, not for each page.
        return if (connectivityProvider.isNetworkAvailable()) {
            // Pages hold up to searchQuery.size items. With 50, 120 followed vehicles take three
            // requests (50, 50, 20). 100 take three as well, with the last page empty.
            val lastStudentTripDtoList = mutableListOf<FollowedVehicle>()
            var isLastPage = false
            var failure: Failure? = null
            do {
                RequestBuilder.request(
                    service.getFollowedVehicles("${preference.appEndpoint}/api/v2/pp/accessRequests/search", searchQuery),
                    { it.toStandaloneFollowedVehicles() },
                    { errorResponse ->
                        when (errorResponse.code()) {
                            400 -> Failure.ServerError()
                            in 500 until 600 -> Failure.ServerError()
                            else -> VehiclesFailure.GetVehiclesFollowFailed()
                        }
                    },
                    emptyList()
                ).fold(
                    ifLeft = {
                        failure = it
                        Either.Left(it)
                    },
                    ifRight = {
                        // a page shorter than the page size is the last one
                        isLastPage = it.size < searchQuery.size
                        with(lastStudentTripDtoList) {
                            addAll(it)
                        }
                        searchQuery.page++
                    }
                )
            } while (failure == null && !isLastPage)

            // On failure the pages already fetched are dropped, and only the failure is returned.
            if (failure == null) Either.Right(lastStudentTripDtoList) else Either.Left(failure!!)
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Paging continues only while paging is non-null and currentPage is below totalPages. For
     * example, currentPage 2 with totalPages 3 requests one more page, and 3 with 3 stops.
     */
    private fun Paging?.isNotReachTotalPage(): Boolean {
        return this != null && currentPage < totalPages
    }
}
