package com.quabedex.parentportal.studenttrip.features.notification.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessagingService
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    private var host: AppHost? = null
    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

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
        host = signIn("legacy.parent@example.com", "Legacy123")
        push("type" to "GEOFENCING", "title" to "Bus near your stop",
            "metadata" to "{\"tripId\":\"trip-1002-am\",\"studentId\":\"student-1002\"}")

        val shown = notifications.single()
        assertEquals("Bus near your stop", shown.extras.getString(Notification.EXTRA_TITLE))
        val bus = tap(shown)
        assertTrue(bus is FullWhereMyBusActivity)
        assertEquals("student-1002", bus.intent.getStringExtra("student_id"))
        assertEquals("trip-1002-am", bus.intent.getStringExtra("trip_id"))
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aTappedTripChangeMessageOpensTheTripsSchedule() {
        host = signIn("legacy.parent@example.com", "Legacy123")
        push("type" to "TRIP_CHANGE", "title" to "Trip changed", "message" to "New pick-up time",
            "metadata" to "{\"tripId\":\"trip-1002-am\",\"studentId\":\"student-1002\"}")

        assertTrue(tap(notifications.single()) is TransportationScheduleDetailsActivity)
    }

    @Test
    fun anInboxMessageInTheForegroundOpensItsDetails() {
        host = signIn("legacy.parent@example.com", "Legacy123")
        push("type" to "DEFAULT", "title" to "null", "message" to "Welcome", "inboxId" to "msg-0004")

        val shown = notifications.single()
        assertEquals("Parent Portal", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Welcome", shown.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(tap(shown) is NotificationInboxDetailsActivity)
    }

    @Test
    fun anAfmUpdateInTheForegroundTakesTheHomeScreenBackToItsFirstTab() {
        host = signIn("legacy.parent@example.com", "Legacy123").openTab(1)
        push("type" to "AFM_UPDATE", "title" to "Features changed")

        assertEquals("Features changed", notifications.single().extras.getString(Notification.EXTRA_TITLE))
        assertEquals(0, host!!.settle().activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun aRidershipMessagePostsItsEventAndAnInboxNotification() {
        host = signIn("legacy.parent@example.com", "Legacy123")
        push("type" to "STUDENTRIDERSHIP", "title" to "Lisa boarded", "inboxId" to "msg-0004")

        assertEquals(1500, EventBus.getDefault().getStickyEvent(StudentRiderShipEvent::class.java)!!.status)
        assertEquals("Lisa boarded", notifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun noMessageIsShownWhileSignedOut() {
        push("type" to "DEFAULT", "title" to "Snow day", "inboxId" to "msg-0002")

        assertTrue(notifications.isEmpty())
    }

    /** Firebase hands a data message to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(bundleOf("from" to "1234567890", *data))
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /** A tap on the notification: its intent is sent, the screen it opens is in front. */
    private fun tap(notification: Notification) = notification.contentIntent.send().let { host!!.settle().activity }
}
