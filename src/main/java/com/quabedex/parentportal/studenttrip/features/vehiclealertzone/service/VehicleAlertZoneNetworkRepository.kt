/*
 * Sends alert zone create and update requests through VehicleAlertZoneService and hands each Call
 * to RequestBuilder.request with a transform, defaults and an error mapper to get an Either. The
 * base URL is read from preference.appEndpoint on every call, so a changed endpoint applies to the
 * next request. Only create tells the zone-limit error apart; both map status 500 to 599 to
 * ServerError.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.SaveVehicleAlertZoneParams
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.failure.VehicleAlertZoneFailure

import javax.inject.Inject

class VehicleAlertZoneNetworkRepository @Inject constructor(
    private val preference: Preference,
    private val alertZoneService: VehicleAlertZoneService
) : VehicleAlertZoneDataSource {

    /**
     * POSTs to /api/v1/geofences. A success whose result is null yields VehicleAlertZone.empty()
     * instead of a failure, so callers cannot tell it from a real result by the Either alone.
     */
    override fun createAlertZone(alertZoneParams: SaveVehicleAlertZoneParams): Either<Failure, VehicleAlertZone> {
        return RequestBuilder.request(
            call = alertZoneService.create(
                url = "${preference.appEndpoint}/api/v1/geofences",
                params = alertZoneParams
            ),
            transform = { it.result ?: VehicleAlertZone.empty() },
            defaultValue = VehicleAlertZone.empty(),
            defaultFailure = VehicleAlertZoneFailure.SaveAlertZoneFailure(),
            error = { response ->
                when (response.code()) {
                    // The error field is parsed from the error body: "8003" becomes
                    // CreateAlertZoneOverMaximum; any other value, a missing body or a body that
                    // yields no error becomes SaveAlertZoneFailure, because a null subject falls
                    // to else.
                    400 -> when (
                        response.errorBody()?.let { ApiResponseV2.renderResponseError(it) }?.error
                    ) {
                        // Server error code for exceeding the allowed number of alert zones
                        "8003" -> VehicleAlertZoneFailure.CreateAlertZoneOverMaximum()
                        else -> VehicleAlertZoneFailure.SaveAlertZoneFailure()
                    }
                    in 500..599 -> Failure.ServerError()
                    else -> VehicleAlertZoneFailure.SaveAlertZoneFailure()
                }
            }
        )
    }

    /**
     * PUTs to /api/v1/geofences/ followed by alertZoneId, so the params must already carry the
     * zone's id. A 400 is not inspected here, so even a limit error comes back as
     * SaveAlertZoneFailure.
     */
    override fun updateAlertZone(alertZoneParams: SaveVehicleAlertZoneParams): Either<Failure, VehicleAlertZone> {
        return RequestBuilder.request(
            call = alertZoneService.update(
                url = "${preference.appEndpoint}/api/v1/geofences/${alertZoneParams.alertZoneId}",
                params = alertZoneParams
            ),
            transform = { it.result ?: VehicleAlertZone.empty() },
            defaultValue = VehicleAlertZone.empty(),
            defaultFailure = VehicleAlertZoneFailure.SaveAlertZoneFailure(),
            error = { response ->
                when (response.code()) {
                    in 500..599 -> Failure.ServerError()
                    else -> VehicleAlertZoneFailure.SaveAlertZoneFailure()
                }
            }
        )
    }
}
