/*
 * Deletes a single inbox message by its id through the data source and returns the Either outcome
 * after a fixed one-second pause.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource
import javax.inject.Inject
import kotlinx.coroutines.delay

class DeleteOneInboxUseCase @Inject constructor(
    private val inboxNotificationDataSource: InboxNotificationDataSource
) : JobUseCase<Boolean, String>() {

    override suspend fun run(inboxId: String): Either<Failure, Boolean> {

        // The pause starts only after deleteOneMessage returns, so a cancellation during delay
        // discards an outcome that has already been produced.
        val result = inboxNotificationDataSource.deleteOneMessage(inboxId)

        //wait 1 second before returning the result
        delay(1000)

        return result
    }
}
