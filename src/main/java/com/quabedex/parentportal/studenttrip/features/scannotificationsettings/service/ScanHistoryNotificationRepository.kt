/*
 * Carries out scan notification requests. Each method first checks connectivity, then appends a
 * path to the stored app endpoint to build the full URL. It passes the Retrofit call to
 * RequestBuilder.request along with a success mapper, an HTTP error mapper, a default value and a
 * fallback failure, and returns the Either it gets back. Without a network, each method returns a
 * network connection failure and builds no call. Turn on and turn off post to the same status path
 * and differ only in the service method and failure type.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.failture.ScanHistoryNotificationFailure

import javax.inject.Inject

class ScanHistoryNotificationRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: ScanHistoryNotificationService,
    private val preference: Preference
) : ScanHistoryNotificationDataSource {
    override fun turnOnScanNotification(body: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification> {
        // isNetworkAvailable can yield null, and null is handled exactly like false.
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(
                service.turnOnScanNotification(
                    preference.appEndpoint + "/api/v2/subscriptions/ridership/status",
                    body
                ), {
                    // The success mapper turns a response with no result into an empty
                    // notification instead of a failure.
                    it.result ?: SubscriptionNotification.empty()
                }, {
                    // Both the 403/500 branch and the else branch build the same failure, so every
                    // HTTP error code becomes TurnOnScanHistoryNotificationFailed.
                    when (it.code()) {

                        403, 500 -> {
                            ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed()
                        }
                        else -> ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed()

                    }
                }, SubscriptionNotification.empty(),
                ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed()
            )

            false, null -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Mirrors turnOnScanNotification with the turn-off service call and
     * TurnOffScanHistoryNotificationFailed in each failure slot.
     */
    override fun turnOffScanNotification(body: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(
                service.turnOffScanNotification(
                    preference.appEndpoint + "/api/v2/subscriptions/ridership/status",
                    body
                ), {
                    it.result ?: SubscriptionNotification.empty()
                }, {
                    when (it.code()) {

                        403, 500 -> {
                            ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed()
                        }
                        else -> ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed()

                    }
                }, SubscriptionNotification.empty(),
                ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed()
            )

            false, null -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * The userId is joined into the query as given, with sourceApp fixed to PP; for userId 42 the
     * URL ends in settings?userId=42&sourceApp=PP.
     */
    override fun getScanHistoryNotifications(userId: String): Either<Failure, List<SubscriptionNotification>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(
                service.getScanHistoryNotifications(
                    preference.appEndpoint + "/api/v2/subscriptions/ridership/settings?userId=" + userId + "&sourceApp=PP"
                ), {
                    // The entity's helper yields an empty list when the body has no result.
                    it.toScanHistoryNotifications()
                }, {
                    // Every HTTP error code, whether 403, 500 or any other, maps to
                    // GetAllScanHistoryNotificationFailed.
                    when (it.code()) {

                        403, 500 -> {
                            ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed()
                        }
                        else -> ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed()

                    }
                }, listOf(),
                ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed()
            )

            false, null -> Either.Left(Failure.NetworkConnection())
        }
    }

}
