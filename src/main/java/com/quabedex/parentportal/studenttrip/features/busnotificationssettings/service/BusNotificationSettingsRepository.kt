/*
 * Turns a vehicle's notifications on or off. It checks connectivity first, builds the request URL
 * from the stored app endpoint, and passes the call to RequestBuilder along with a mapper for HTTP
 * error codes.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.failure.EnableBusNotificationFailure

import javax.inject.Inject

class BusNotificationSettingsRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: BusNotificationSettingsService,
    private val preference: Preference,
) : BusNotificationSettingsDataSource {

    override fun enableNotificationVehicle(params: EnableNotificationParams): Either<Failure, Unit> {
        // When offline, no call is created and the result is a NetworkConnection failure.
        return when (connectivityProvider.isNetworkAvailable()) {
            // The path is appended directly to preference.appEndpoint, so a trailing slash on that
            // value would produce a double slash.
            true -> RequestBuilder.request(
                service.enableNotificationVehicle(
                    preference.appEndpoint + "/api/v1/pp/settings/vehicles/status",
                    params
                ), { Unit }, {
                    // Map the HTTP error code to a failure
                    when (it.code()) {
                        // For example, 400 and 503 both give ServerError, while 404 or 401 fall
                        // through to EnableNotificationFailure.
                        400 -> Failure.ServerError()
                        in 500..599 -> Failure.ServerError()
                        else -> EnableBusNotificationFailure.EnableNotificationFailure()
                    }
                }, Unit, EnableBusNotificationFailure.EnableNotificationFailure())

            false -> Either.Left(Failure.NetworkConnection())
        }
    }
}
