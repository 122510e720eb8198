/*
 * A value object carrying a status, a notification id and that item's list position for a message
 * delete action, with a fixed event code.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.event

data class InboxMessageNotificationDeleteEvent(
    val status: Int,
    val idNotification: String,
    val dataInBoxPosition: Int
) {
    override fun toString(): String {
        return "InboxMessageNotificationDeleteEvent(status=$status, idNotification=$idNotification, dataInBoxPosition=$dataInBoxPosition)"
    }

    companion object {
        /**
         * The message delete code is 555 and the all-notifications delete code is 444, so the two
         * delete events can be told apart.
         */
        const val NOTIFICATION_ID_EVENT = 555
    }
}
