/*
 * Fetches the detail of one inbox notification for the string key it receives, and passes the data
 * source's Either result straight back with no delay.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource
import javax.inject.Inject

class GetInboxNotificationDetailUseCase @Inject constructor(
    private val inboxNotificationDataSource: InboxNotificationDataSource
) : JobUseCase<InboxNotification, String>() {

    /**
     * params goes to getInboxNotificationDetail unchanged; nothing is checked here, so an empty
     * string reaches the data source as it is.
     */
    override suspend fun run(params: String): Either<Failure, InboxNotification> {

        val result = inboxNotificationDataSource.getInboxNotificationDetail(params)

        return result
    }
}
