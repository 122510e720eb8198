/*
 * Carries an integer status for an inbox reload, with one status constant.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.event

data class InboxNotificationReloadEvent(val status: Int) {
    companion object {
        const val NOTIFICATION_RELOAD_EVENT = 871
    }

}
