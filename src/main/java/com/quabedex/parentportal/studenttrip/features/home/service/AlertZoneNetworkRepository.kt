/*
 * Implements AlertZoneDataSource by building each URL from preference.appEndpoint and passing the
 * AlertZoneService call to the shared request helper. Each call gives request a mapper from the
 * response body to the value, a mapper from an error response to a Failure, and then a default
 * value and failure. Status codes 500 to 599 become Failure.ServerError, except for delete. For
 * create and update, a 400 body is parsed for error codes that pick a specific failure.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder.Companion.request
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.entity.SaveAlertZoneParams
import com.quabedex.parentportal.studenttrip.features.home.failure.AlertZoneFailure
import com.quabedex.parentportal.studenttrip.features.home.failure.DeleteAlertZoneFailure
import com.quabedex.parentportal.tma.models.alertzone.EnableNotificationParams
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import javax.inject.Inject
import kotlin.Unit

class AlertZoneNetworkRepository @Inject constructor(
    private val preference: Preference,
    private val alertZoneService: AlertZoneService
) : AlertZoneDataSource {

    /**
     * Posts the search params to the geofence search path. A null result becomes an empty list,
     * not a failure.
     */
    override fun getAlertZones(getAlertZoneListParams: GetAlertZoneListParams): Either<Failure, List<AlertZone>> {
        return request(
            alertZoneService.getList(
                "${preference.appEndpoint}/api/v1/geofences/search",
                getAlertZoneListParams
            ),
            { it.result ?: emptyList() },
            {
                // For example, 503 falls in 500..599 and gives a new ServerError, while 404 gives
                // GetListAlertZoneFailure.
                when (it.code()) {
                    in 500..599 -> Failure.ServerError()
                    else -> AlertZoneFailure.GetListAlertZoneFailure
                }
            },
            emptyList(), AlertZoneFailure.GetListAlertZoneFailure
        )
    }

    override fun createAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        return request(
            alertZoneService.create("${preference.appEndpoint}/api/v1/geofences", alertZoneParams),
            { it.result ?: AlertZone.empty() },
            {
                when (it.code()) {
                    HTTP_BAD_REQUEST -> {
                        // When the error body is missing or parses to null, response?.error is
                        // null and the else branch picks SaveAlertZoneFailure.
                        val response = it.errorBody()?.let { body -> ApiResponseV2.renderResponseError(body) }
                        // Code 8003 gives CreateAlertZoneOverMaximum and 8006 gives
                        // SaveInvalidPolygon. Any other code gives SaveAlertZoneFailure.
                        when (response?.error) {
                            "8003" -> AlertZoneFailure.CreateAlertZoneOverMaximum
                            "8006" -> AlertZoneFailure.SaveInvalidPolygon
                            else -> AlertZoneFailure.SaveAlertZoneFailure
                        }
                    }
                    in 500..599 -> Failure.ServerError()
                    else -> AlertZoneFailure.SaveAlertZoneFailure
                }
            },
            AlertZone.empty(), AlertZoneFailure.SaveAlertZoneFailure
        )
    }

    /**
     * The params supply both the new content and, through alertZoneId in the path, the zone being
     * updated.
     */
    override fun updateAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        return request(
            alertZoneService.update(
                "${preference.appEndpoint}/api/v1/geofences/${alertZoneParams.alertZoneId}",
                alertZoneParams
            ),
            { it.result ?: AlertZone.empty() },
            {
                when (it.code()) {
                    HTTP_BAD_REQUEST -> {
                        val error = it.errorBody()?.let { body -> ApiResponseV2.renderResponseError(body) }
                        when {
                            // Only 8006 is checked here, so a 400 with 8003 on update gives
                            // SaveAlertZoneFailure, unlike create.
                            error?.error == "8006" -> {
                                AlertZoneFailure.SaveInvalidPolygon
                            }
                            else -> AlertZoneFailure.SaveAlertZoneFailure
                        }
                    }
                    in 500..599 -> Failure.ServerError()
                    else -> AlertZoneFailure.SaveAlertZoneFailure
                }
            },
            AlertZone.empty(), AlertZoneFailure.SaveAlertZoneFailure
        )
    }

    /**
     * Uses the v2 subscriptions path, unlike the other calls. Every error, including 5xx, maps to
     * DeleteAlertZoneFailure.empty() rather than ServerError.
     */
    override fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit> {
        return request(
            alertZoneService.delete(
                "${preference.appEndpoint}/api/v2/subscriptions/alertzones/$alertZoneId",
                "application/json"
            ),
            { },
            { DeleteAlertZoneFailure.empty() },
            Unit, DeleteAlertZoneFailure.empty()
        )
    }

    /**
     * Posts to the vehicle status settings path. A null result becomes an empty list.
     */
    override fun enableNotificationVehicle(accessRequest: EnableNotificationParams): Either<Failure, List<AlertZone>> {
        return request(
            alertZoneService.enableNotificationVehicle("${preference.appEndpoint}/api/v1/pp/settings/vehicles/status", accessRequest),
            { it.result ?: emptyList() },
            {
                when (it.code()) {
                    in 500..599 -> Failure.ServerError()
                    else -> AlertZoneFailure.EnableNotificationFailure
                }
            },
            emptyList(),
            AlertZoneFailure.EnableNotificationFailure
        )
    }
}
