/*
 * Pushes messages of each type into the app and checks the notification shown and the screen its
 * tap opens: the bus view for a geofence message, the trip schedule for a trip change, and the
 * message details for an inbox message. A ridership push must also post a sticky EventBus event,
 * and nothing must show while signed out. The nullable host field lets tearDown close whatever
 * host a test started, or none. Sticky events are cleared because the default EventBus instance
 * lives on past a single test.
 */
package com.quabedex.parentportal.studenttrip.features.notification.service

import android.app.Notification
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.notification.service.Pushes.notifications
import com.quabedex.parentportal.studenttrip.features.notification.service.Pushes.push
import com.quabedex.parentportal.studenttrip.features.notification.service.Pushes.tap
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxDetailsActivity
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view.TransportationScheduleDetailsActivity
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusActivity
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.StudentRiderShipEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    private var host: AppHost? = null

    init {
        StubServer.start().reset()
    }

    @After
    fun tearDown() {
        host?.close()
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun aTappedGeofenceMessageOpensWhereTheBusOfItsTripIs() {
        // The local host is not in scope inside its own initializer, so the lambda assigns the
        // class field, which tearDown then closes.
        val host = signIn("legacy.parent@example.com", "Legacy123").also { host = it }
        push("type" to "GEOFENCING", "title" to "Bus near your stop",
            "metadata" to "{\"tripId\":\"trip-1002-am\",\"studentId\":\"student-1002\"}")

        val shown = notifications.single()
        assertEquals("Bus near your stop", shown.extras.getString(Notification.EXTRA_TITLE))
        val bus = host.tap(shown)
        assertTrue(bus is FullWhereMyBusActivity)
        // The opened activity must carry the trip and student ids from the push's metadata JSON as
        // intent extras.
        assertEquals("student-1002", bus.intent.getStringExtra("student_id"))
        assertEquals("trip-1002-am", bus.intent.getStringExtra("trip_id"))
        // Tapping the notification must also remove it.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aTappedTripChangeMessageOpensTheTripsSchedule() {
        val host = signIn().also { host = it }
        push("type" to "TRIP_CHANGE", "title" to "Trip changed", "message" to "New pick-up time",
            "metadata" to "{\"tripId\":\"trip-1001-am\",\"studentId\":\"student-1001\"}")

        assertTrue(host.tap(notifications.single()) is TransportationScheduleDetailsActivity)
        assertTrue(host.texts().contains("742 Evergreen Terrace"))
        // Seed: parent.one's pickup alert zone of this trip is on.
        host.activity.findViewById<View>(R.id.btnMore).performClick()
        assertTrue(host.settle().activity.findViewById<SwitchCompat>(R.id.settingToggle).isChecked)
    }

    @Test
    fun aTappedInboxMessageOpensItsDetails() {
        val host = signIn("legacy.parent@example.com", "Legacy123").also { host = it }
        // The title sent is the text "null", yet the shown title is the app name, so such a title
        // is handled as missing; the message becomes the notification text.
        push("type" to "DEFAULT", "title" to "null", "message" to "Welcome", "inboxId" to "msg-0004")

        val shown = notifications.single()
        assertEquals("Parent Portal", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Welcome", shown.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(host.tap(shown) is NotificationInboxDetailsActivity)
    }

    @Test
    fun aRidershipMessagePostsItsEventAndAnInboxNotification() {
        host = signIn("legacy.parent@example.com", "Legacy123")
        push("type" to "STUDENTRIDERSHIP", "title" to "Lisa boarded", "inboxId" to "msg-0004")

        // getStickyEvent reads the last posted event of that class; tearDown clears it so the next
        // test starts without one.
        assertEquals(1500, EventBus.getDefault().getStickyEvent(StudentRiderShipEvent::class.java)!!.status)
        assertEquals("Lisa boarded", notifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun noMessageIsShownWhileSignedOut() {
        // No sign-in happens here, so the host field stays null and tearDown has nothing to close.
        push("type" to "DEFAULT", "title" to "Snow day", "inboxId" to "msg-0002")

        assertTrue(notifications.isEmpty())
    }
}
