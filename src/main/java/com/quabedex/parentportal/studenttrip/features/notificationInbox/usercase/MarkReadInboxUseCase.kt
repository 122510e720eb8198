/*
 * Marks one inbox message as read by id and returns the data source's Either outcome directly,
 * without the one-second pause the delete use cases add.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource
import javax.inject.Inject

/**
 * This use case marks the given inbox message as read
 */
class MarkReadInboxUseCase @Inject constructor(
    private val inboxNotificationDataSource: InboxNotificationDataSource
) : JobUseCase<Boolean, String>() {

    override suspend fun run(inboxId: String): Either<Failure, Boolean> {

        // Success and failure both come from markReadInboxMessage; this method adds no handling,
        // so an empty inboxId is forwarded as it is.
        return inboxNotificationDataSource.markReadInboxMessage(inboxId)
    }
}
