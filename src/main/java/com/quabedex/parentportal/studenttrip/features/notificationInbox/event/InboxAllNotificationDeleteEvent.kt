/*
 * A value object carrying a status, a notification id and that item's list position for a delete
 * action, with a fixed event code.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.event

data class InboxAllNotificationDeleteEvent (
    val status: Int,
    val idNotification: String,
    val dataInBoxPosition: Int
) {
    override fun toString(): String {
        return "InboxAllNotificationDeleteEvent(status=$status, idNotification=$idNotification, dataInBoxPosition=$dataInBoxPosition)"
    }

    companion object {
        /**
         * The delete code here is 444 and the message delete code is 555, so the two delete events
         * can be told apart.
         */
        const val NOTIFICATION_ID_EVENT = 444
    }
}
