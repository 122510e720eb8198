/*
 * Runs each vehicle-info request against the base endpoint read from Preference. It passes the
 * Call from VehicleInfoService to RequestBuilder.request, together with a success transform, an
 * error lambda, a default value and a default failure. Each error lambda picks a Failure from
 * error.code(), so the HTTP status decides which failure callers see. VehicleInfoRepository calls
 * this class after its connectivity check.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GetVehicleAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.failure.VehicleInfoFailure
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.VehicleStatusParams
import javax.inject.Inject

class VehicleInfoNetworkRepository @Inject constructor(
    private val preference: Preference,
    private val service: VehicleInfoService
): VehicleInfoDataSource {
    /**
     * A null result in the response becomes an empty list, so the transform never yields null.
     */
    override fun getAlertZones(getAlertZoneListParams: GetVehicleAlertZoneListParams): Either<Failure, List<VehicleAlertZone>> {
        return RequestBuilder.request(
            service.getList(preference.appEndpoint + "/api/v1/geofences/search", getAlertZoneListParams),
            transform = { it.result ?: emptyList() },
            error = { error ->
                when(error.code()){
                    // Status 400 and every 5xx code map to the generic ServerError. Any other
                    // code, for example 404, becomes GetListVehicleAlertZoneFailure.
                    400 -> Failure.ServerError()
                    in 500..599 -> Failure.ServerError()
                    else -> VehicleInfoFailure.GetListVehicleAlertZoneFailure()
                }
            },
            defaultValue = emptyList(),
            defaultFailure = VehicleInfoFailure.GetListVehicleAlertZoneFailure()
        )
    }

    /**
     * The zone id is appended to the path as given, so id abc gives the base endpoint followed by
     * /api/v1/geofences/abc. The transform ignores the Unit body, and every error code gives the
     * same DeleteVehicleAlertZoneFailure.
     */
    override fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit> {
        return RequestBuilder.request(
            service.delete(preference.appEndpoint + "/api/v1/geofences/" + alertZoneId, "application/json"),
            transform = { },
            error = { error -> VehicleInfoFailure.DeleteVehicleAlertZoneFailure() },
            defaultValue = Unit,
            defaultFailure = VehicleInfoFailure.DeleteVehicleAlertZoneFailure()
        )
    }

    /**
     * vehicleId and tenantId go into the query string next to the fixed sourceApp=PP, and the
     * VehicleEntity response is converted with toBus().
     */
    override fun getVehicleStatus(params: VehicleStatusParams): Either<Failure, Vehicle> {
        return RequestBuilder.request(
            service.getVehicleStatus(preference.appEndpoint + "/api/v1/pp/vehicleliveevents?sourceApp=PP&vehicleId=${params.vehicleId}&tenantId=${params.tenantId}"),
            transform = { it.toBus() },
            error = { error ->
                when(error.code()){
                    // Status 400 gives GetVehicleStatusOutSide and 404 gives
                    // GetVehicleStatusNotFound. Any 5xx gives ServerError, and any other code, for
                    // example 401, gives GetVehicleStatusFailed.
                    400 -> VehicleInfoFailure.GetVehicleStatusOutSide()
                    404 -> VehicleInfoFailure.GetVehicleStatusNotFound()
                    in 500..599 -> Failure.ServerError()
                    else -> VehicleInfoFailure.GetVehicleStatusFailed()
                }
            },
            defaultValue = Vehicle.empty(),
            defaultFailure = VehicleInfoFailure.GetVehicleStatusFailed()
        )
    }

    /**
     * Only 5xx codes are separated out as ServerError; every other status, including 400, gives
     * EnableNotificationFailure.
     */
    override fun enableNotificationVehicle(params: EnableVehicleNotificationParams): Either<Failure, Unit> {
        return RequestBuilder.request(
            service.enableNotificationVehicle(preference.appEndpoint + "/api/v1/pp/settings/vehicles/status", params),
            transform = { },
            error = { error ->
                when(error.code()){
                    in 500..599 -> Failure.ServerError()
                    else -> VehicleInfoFailure.EnableNotificationFailure()
                }
            },
            defaultValue = Unit,
            defaultFailure = VehicleInfoFailure.EnableNotificationFailure()
        )
    }


}
