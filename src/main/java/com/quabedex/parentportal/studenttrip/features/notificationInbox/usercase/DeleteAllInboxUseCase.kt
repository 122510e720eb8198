/*
 * Deletes every inbox message matching the given DeleteAllParams through the data source, then
 * holds the outcome for one second before returning it as an Either.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.DeleteAllParams
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource
import javax.inject.Inject
import kotlinx.coroutines.delay

class DeleteAllInboxUseCase @Inject constructor(
    private val inboxNotificationDataSource: InboxNotificationDataSource
) : JobUseCase<Boolean, DeleteAllParams>() {

    override suspend fun run(params: DeleteAllParams): Either<Failure, Boolean> {

        val result = inboxNotificationDataSource.deleteAllMessage(params)

        //wait 1 second before returning the result
        delay(1000)

        // The pause applies to success and failure alike; if the coroutine is cancelled during
        // delay, a CancellationException is thrown and this result is never returned.
        return result
    }
}
