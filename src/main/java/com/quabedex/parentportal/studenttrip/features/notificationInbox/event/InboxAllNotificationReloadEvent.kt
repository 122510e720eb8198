/*
 * Carries only a status for a reload request, along with a fixed event code.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.event

data class InboxAllNotificationReloadEvent(
    val status: Int
) {
    override fun toString(): String {
        return "InboxAllNotificationReloadEvent(status=$status)"
    }

    companion object {
        /**
         * 873 differs from every other event code in this package.
         */
        const val NOTIFICATION_RELOAD_EVENT = 873
    }
}
