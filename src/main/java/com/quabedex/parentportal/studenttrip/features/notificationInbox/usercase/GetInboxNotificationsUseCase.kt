/*
 * Loads a page of inbox notifications for the given InboxParams by delegating to the data source
 * and returning its Either result unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotificationEntity
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxNotificationDataSource
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxParams
import javax.inject.Inject

class GetInboxNotificationsUseCase @Inject constructor(
    private val inboxNotificationDataSource: InboxNotificationDataSource
) : JobUseCase<InboxNotificationEntity, InboxParams>() {

    override suspend fun run(params: InboxParams): Either<Failure, InboxNotificationEntity> {

        // params passes through unaltered, so with InboxParams.empty() the data source gets
        // String.empty() for sort and sourceApp instead of "DESC" and "PP", plus an offset 0, size
        // 25 page.
        return inboxNotificationDataSource.getInboxNotifications(params)
    }
}
