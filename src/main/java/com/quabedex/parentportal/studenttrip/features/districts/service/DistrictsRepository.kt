/*
 * Implements the districts data source by sending Retrofit calls to paths under the endpoint
 * stored in Preference and wrapping the results in Either. Each method first checks connectivity
 * and returns NetworkConnection without any request when offline. RequestBuilder.request runs the
 * call, converts the body with the given mapper and, for error responses, maps the HTTP code to a
 * Failure, with 5xx codes always becoming ServerError. The tenant lookup repeats the search call
 * page by page and mutates the caller's query page counter.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.districts.entity.District
import com.quabedex.parentportal.studenttrip.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.studenttrip.features.districts.failure.DistrictFailure
import javax.inject.Inject

class DistrictsRepository @Inject constructor(
    private val service: RegistrationCodeService,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider
) : DistrictsDataSource {

    override fun unSubscribeCode(param: UnSubscribeCodeParam): Either<Failure, Unit> {

        // The document ID goes into the URL path, while the same param is also sent as the DELETE
        // body.
        return if (connectivityProvider.isNetworkAvailable()) {
            RequestBuilder.request(
                service.unSubscribeCode(
                    "${preference.appEndpoint}/api/v2/accessrequests/${param.documentId}", param
                ),
                { Unit }, {
                    // 401 and unlisted codes both give UnSubscribeFailed; only 400 is reported as
                    // CodeNotFoundWhenUnSubscribe.
                    when (it.code()) {
                        400 -> DistrictFailure.CodeNotFoundWhenUnSubscribe()
                        401 -> DistrictFailure.UnSubscribeFailed()
                        in 500..599 -> Failure.ServerError()
                        else -> DistrictFailure.UnSubscribeFailed()
                    }
                },
                Unit
            )
        } else
            Either.Left(Failure.NetworkConnection())
    }

    override fun getDistrictsFromNetwork(param: DslQueryRequest): Either<Failure, List<District>> {

        return if (connectivityProvider.isNetworkAvailable())
            RequestBuilder.request(
                service.getAccessToRegistration(
                    "${preference.appEndpoint}/api/v2/pp/accessRequests/search",
                    param
                ), { it.toDistrictList() }, {
                    // Here 400 is treated as ServerError, the same as any 5xx, and other codes
                    // give GetAllDistrictFailed.
                    when (it.code()) {
                        400 -> Failure.ServerError()
                        in 500..599 -> Failure.ServerError()
                        else -> DistrictFailure.GetAllDistrictFailed()
                    }
                },
                listOf(), DistrictFailure.GetAllDistrictFailed()
            )
        else
            Either.Left(Failure.NetworkConnection())
    }


    override fun subscribeCode(param: SubscribeCodeParam): Either<Failure, SubscribeCode> {

        if (connectivityProvider.isNetworkAvailable()) {
            return RequestBuilder.request(
                service.subscribeCode(
                    "${preference.appEndpoint}/api/v2/accessrequests", param
                ), { it.toSubscribeCodeUse() }, {
                    when (it.code()) {
                        401 -> DistrictFailure.SubscribeFailed()
                        // InvalidCode keeps the submitted registration code for the caller.
                        400 -> DistrictFailure.InvalidCode(param.registrationCode)
                        in 500..599 -> Failure.ServerError()
                        else -> DistrictFailure.SubscribeFailed()
                    }
                },
                SubscribeCode.empty()
            )
        }
        return Either.Left(Failure.NetworkConnection())
    }

    override fun getTenantIdsFromRegistrationCode(param: DslQueryRequest): Either<Failure, List<String>> {
        // Accumulates IDs from every successful page; they are discarded if any later page fails.
        val listTenant = arrayListOf<String>()
        if (connectivityProvider.isNetworkAvailable()) {

            var failure: Failure? = null
            var isLastPage = false
            // Fetch pages until one comes back with fewer than 50 entries or a request fails
            do {
                RequestBuilder.request(
                    service.getAccessToRegistration(
                        "${preference.appEndpoint}/api/v2/pp/accessRequests/search",
                        param
                    ), { it.toTenantIdList() }, {
                        when (it.code()) {
                            400 -> Failure.ServerError()
                            in 500..599 -> Failure.ServerError()
                            else -> DistrictFailure.GetAllDistrictFailed()
                        }
                    },
                    listOf(), DistrictFailure.GetAllDistrictFailed()
                ).fold({
                    failure = it
                }, {
                    // A page shorter than 50 ends the loop; for example, pages of 50, 50 and 12
                    // give three requests and 112 IDs, while an exact multiple of 50 needs one
                    // more request that returns an empty page.
                    isLastPage = it.size < 50
                    listTenant.addAll(it)
                    // Advances the caller's own DslQueryRequest, so after the call its page points
                    // past the last fetched page.
                    param.page++
                })
            } while (failure == null && !isLastPage)

            // failure is a local var modified inside a lambda, so Kotlin cannot smart cast it and
            // the non-null assertion is needed below.
            return if (failure == null)
                Either.Right(listTenant)
            else
            Either.Left(failure!!)

        }
        return Either.Left(Failure.NetworkConnection())
    }
}
