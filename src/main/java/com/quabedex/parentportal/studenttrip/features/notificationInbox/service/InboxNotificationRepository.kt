/*
 * Implements the inbox data source over the network. Each operation first checks connectivity,
 * then builds an absolute URL from preference.appEndpoint. It then takes a Call from
 * InboxNotificationService and passes it to request with a success mapper, an error mapper keyed
 * on the response code, a default value and a fallback failure. When offline, every operation
 * returns Either.Left without calling the service. Delete and mark-read map success to true and
 * ignore the response body, while the list call converts its entity with toInboxNotifications().
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder.Companion.request
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotificationEntity
import com.quabedex.parentportal.studenttrip.features.notificationInbox.failure.InboxNotificationFailure

import javax.inject.Inject

/**
 * Holds no mutable state of its own; the endpoint is read from preference on every call rather
 * than cached here.
 */
class InboxNotificationRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: InboxNotificationService,
    private val preference: Preference,
) : InboxNotificationDataSource {

    /**
     * params is the message id, appended as the last path segment; the identity mapper returns the
     * decoded InboxNotification unchanged, and InboxNotification.empty() is the default passed to
     * request.
     */
    override fun getInboxNotificationDetail(params: String): Either<Failure, InboxNotification> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(service.getInboxNotificationDetail(
                url = "${preference.appEndpoint}/api/v2/notification/inbox/${params}"
            ),
                { it },
                {
                    // Every status code, including 403 and 500, maps to
                    // GetInboxNotificationDetailFailed.
                    when (it.code()) {
                        403, 500 -> InboxNotificationFailure.GetInboxNotificationDetailFailed()
                        else -> InboxNotificationFailure.GetInboxNotificationDetailFailed()
                    }
                }, InboxNotification.empty(), InboxNotificationFailure.GetInboxNotificationDetailFailed()
            )

            // Offline yields the detail failure rather than Failure.NetworkConnection.
            false -> Either.Left(InboxNotificationFailure.GetInboxNotificationDetailFailed())
        }
    }

    /**
     * POSTs params to the inbox collection URL and converts the body with toInboxNotifications();
     * InboxNotificationEntity.empty() is the default given to request.
     */
    override fun getInboxNotifications(params: InboxParams): Either<Failure, InboxNotificationEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(service.getInboxNotifications(
                url = "${preference.appEndpoint}/api/v2/notification/inbox",
                params = params
            ),
                { it.toInboxNotifications() },
                {
                    // Both branches build the same failure, so the status code does not change the
                    // result.
                    when (it.code()) {
                        403, 500 -> InboxNotificationFailure.GetInboxNotificationFailed()
                        else -> InboxNotificationFailure.GetInboxNotificationFailed()
                    }
                }, InboxNotificationEntity.empty(), InboxNotificationFailure.GetInboxNotificationFailed()
            )

            // Of the five operations, only this one reports a missing network as
            // Failure.NetworkConnection.
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Deletes one message at /inbox/{inboxId}; success becomes true, and the error mapper and
     * fallback both use Failure.DeleteOneInboxFailed.
     */
    override fun deleteOneMessage(inboxId: String): Either<Failure, Boolean> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(service.deleteOneMessage(
                url = "${preference.appEndpoint}/api/v2/notification/inbox/${inboxId}",
                contentType = "application/json"
            ),
                { true },
                {
                    when (it.code()) {
                        else -> Failure.DeleteOneInboxFailed()
                    }
                }, true, Failure.DeleteOneInboxFailed()
            )

            false -> Either.Left(InboxNotificationFailure.DeleteOneInboxFailed())
        }
    }

    override fun deleteAllMessage(params: DeleteAllParams): Either<Failure, Boolean> {
        // The URL is built before the connectivity check. For example, userEmail=u, sourceApp=PP
        // and a null or empty inboxType give ".../inboxMessages?userEmail=u&sourceApp=PP". With
        // inboxType=T, the URL also ends with "&inboxType=T".
        val endpoint = if (params.inboxType.isNullOrEmpty()) {
            "${preference.appEndpoint}/api/v2/notification/inboxMessages?userEmail=${params.userEmail}&sourceApp=${params.sourceApp}"
        } else {
            "${preference.appEndpoint}/api/v2/notification/inboxMessages?userEmail=${params.userEmail}&sourceApp=${params.sourceApp}&inboxType=${params.inboxType}"
        }

        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(service.deleteAllMessage(
                url = endpoint,
                contentType = "application/json"
            ),
                { true },
                {
                    // The when has only an else branch, so every status maps to
                    // DeleteAllInboxFailed.
                    when (it.code()) {
                        else -> InboxNotificationFailure.DeleteAllInboxFailed()
                    }
                }, true, InboxNotificationFailure.DeleteAllInboxFailed()
            )

            false -> Either.Left(InboxNotificationFailure.DeleteAllInboxFailed())
        }
    }

    /**
     * params is the message id; a POST to /inbox/{params} marks it read and yields true on
     * success.
     */
    override fun markReadInboxMessage(params: String): Either<Failure, Boolean> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(service.markReadInboxMessage(
                url = "${preference.appEndpoint}/api/v2/notification/inbox/${params}"
            ),
                { true },
                {
                    // A 400 and every other code give the same MarkReadInboxFailed.
                    when (it.code()) {
                        400 -> InboxNotificationFailure.MarkReadInboxFailed()
                        else -> InboxNotificationFailure.MarkReadInboxFailed()
                    }
                }, true, InboxNotificationFailure.MarkReadInboxFailed()
            )

            // Offline returns the same failure type as an HTTP error, so the type alone does not
            // show which occurred.
            false -> Either.Left(InboxNotificationFailure.MarkReadInboxFailed())
        }
    }
}
