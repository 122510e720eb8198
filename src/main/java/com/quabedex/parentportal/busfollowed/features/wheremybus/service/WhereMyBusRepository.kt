/*
 * Fetches a bus's live status over the network and turns the outcome into an Either. getBusStatus
 * builds a query string from BusStatusParams, checks connectivity and hands a Retrofit call to
 * request. request executes the call on the calling thread and maps a success, an error code or a
 * thrown exception to the result.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.service

import android.util.Log

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.failure.WhereMyBusFailure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class WhereMyBusRepository @Inject constructor(private val connectivityProvider: ConnectivityProvider, private val service: WhereMyBusService, private val preference: Preference) : WhereMyBusDataSource {

    override fun getBusStatus(params: BusStatusParams): Either<Failure, Bus> {
        // Joins the stop ids with commas, so pickup 12 and drop-off 34 give 12,34; when both are
        // null the empty join becomes null, and no stopIds parameter is sent.
        val busStopIds = listOfNotNull(params.pickupStopId, params.dropOffStopId).joinToString(",").run { if (isNotEmpty()) this else null }
        // With only the required fields set, this gives sourceApp=PP&vehicleId=V1&tenantId=T1;
        // each non-null optional value adds its own pair.
        val query = listOfNotNull("sourceApp=${params.sourceApp}", "vehicleId=${params.vehicleId}", "tenantId=${params.tenantId}", params.studentDistrictId?.run { "studentDistrictId=$this" }, params.routeId?.run { "routeId=$this" }, params.runId?.run { "runId=$this" }, busStopIds?.run { "stopIds=$this" }).joinToString("&")
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(service.getBusStatus("${preference.appEndpoint}/api/v1/pp/vehicleliveevents?$query"), { it.toBus() }, Bus.empty(),
                { when (it.code()) {
                    400 -> WhereMyBusFailure.GetBusStatusOutSide()
                    404 -> WhereMyBusFailure.GetBusStatusNotFound()
                    403 -> WhereMyBusFailure.GetBusStatusFailed()
                    else -> Failure.ServerError()
                } })
            // No request is made while offline.
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    // Runs the call synchronously; an empty successful body yields the default value
    private fun <T, R> request(call: Call<T>, transform: (T) -> R, default: R, error: (Response<T>) -> Failure): Either<Failure, R> {
        return try {
            val response = call.execute()
            if (response.isSuccessful) {
                var result = default
                if (response.body() != null) {
                    result = transform(response.body()!!)
                }
                Either.Right(result)
            } else {
                Either.Left(error(response))
            }
        } catch (e: Throwable) {
            Log.e("WhereMyBusRepository", "request::error $e")
            Either.Left(Failure.ServerError())
        }
    }

}
