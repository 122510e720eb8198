/*
 * Checks a start from an inbox notification: after sign-in the host is closed, a push arrives, and
 * the shown notification's intent must target MainActivity. Tapping the notification must end on
 * the message's details screen and clear the notification.
 */
package com.quabedex.parentportal.studenttrip.features.home.view

import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.notification.service.Pushes.notifications
import com.quabedex.parentportal.studenttrip.features.notification.service.Pushes.push
import com.quabedex.parentportal.studenttrip.features.notification.service.Pushes.tap
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class NotificationStartTest {

    init {
        StubServer.start().reset()
    }

    @Test
    fun anInboxMessageThatCameWithNoTaskOpensItsDetailsWhenTheAppStartsFromIt() {
        val host = signIn("legacy.parent@example.com", "Legacy123")
        host.close()
        host.settle()
        push("type" to "DEFAULT", "title" to "Welcome", "inboxId" to "msg-0004")
        val shown = notifications.single()
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)

        // The process was ended meanwhile; the tap starts it again.
        MainActivity.countFirstLoadApp = 0
        assertTrue(host.tap(shown) is NotificationInboxDetailsActivity)
        assertTrue(notifications.isEmpty())
    }
}
