/*
 * Declares the inbox operations the repository implements. Each operation returns its result
 * directly as an Either rather than as a Call. Left holds a Failure, and Right holds the decoded
 * entity, or true for the delete and mark-read operations.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotificationEntity

interface InboxNotificationDataSource {

    fun getInboxNotifications(params: InboxParams): Either<Failure, InboxNotificationEntity>
    fun getInboxNotificationDetail(params:String): Either<Failure, InboxNotification>
    /**
     * alertZoneId is the inbox message id; the implementation appends it to the inbox URL path.
     */
    fun deleteOneMessage(alertZoneId: String): Either<Failure, Boolean>
    fun deleteAllMessage(params: DeleteAllParams): Either<Failure, Boolean>
    fun markReadInboxMessage(params: String): Either<Failure, Boolean>
}
