/*
 * Carries a status, the notification id and its inbox list position for a mark-read.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.event

data class InboxNotificationMarkReadEvent(
    val status: Int,
    val idNotification: String,
    val dataInBoxPosition: Int
) {
    companion object {
        const val NOTIFICATION_ID_READ_EVENT = 511
    }

}
