/*
 * A value object carrying a status, a notification id and that item's list position for a message
 * mark-as-read action, with a fixed event code.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.event

data class InboxMessageNotificationMarkReadEvent(
    val status: Int,
    val idNotification: String,
    val dataInBoxPosition: Int
) {
    override fun toString(): String {
        return "InboxMessageNotificationMarkReadEvent(status=$status, idNotification=$idNotification, dataInBoxPosition=$dataInBoxPosition)"
    }

    companion object {
        /**
         * The message read code is 512, one below the all-notifications read code of 513, so the
         * two must not be confused.
         */
        const val NOTIFICATION_ID_READ_EVENT = 512
    }
}
