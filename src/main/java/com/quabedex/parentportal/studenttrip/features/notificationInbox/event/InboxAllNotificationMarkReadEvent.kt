/*
 * A value object carrying a status, a notification id and that item's list position for a
 * mark-as-read action, with a fixed event code.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.event

data class InboxAllNotificationMarkReadEvent(
        val status: Int,
        val idNotification: String,
        val dataInBoxPosition: Int
) {
    override fun toString(): String {
        return "InboxAllNotificationMarkReadEvent(status=$status, idNotification=$idNotification, dataInBoxPosition=$dataInBoxPosition)"
    }

    companion object {
        /**
         * The read code here is 513, one above the message mark-read code of 512, so the two must
         * not be swapped.
         */
        const val NOTIFICATION_ID_READ_EVENT = 513
    }
}
