/*
 * Drives the inbox screen through its views against the stub server: tabs, deleting one or all
 * messages, pull to refresh, the details screen and the offline error. Each test resets the server
 * and enters the inbox from the home page's bell. Rows are read from the adapter's collection
 * rather than from laid-out views, and a row's view is looked up only after the list has scrolled
 * to it. What reached the server is checked by parsing a snapshot of its inbox.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter.NotificationInboxGroupAdapter
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/** The inbox, opened from the home page's bell: its tabs, deleting, reloading and a message's details. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {

    /**
     * Each test instance starts the server it resets and snapshots.
     */
    private val server = StubServer.start()
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        // Restores the seeded inbox, so deletions made by earlier tests are gone.
        server.reset()
        // Signing in leaves the home page in front, and the bell is tapped there.
        host = signIn("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.notificationInbox).performClick()
        host.settle()
    }

    @Test
    fun listsTheMessagesUnderTheirDaysAndEachTabItsKind() {
        // Newest day first, each day header followed by its messages.
        assertTrue(host.activity is NotificationInboxActivity)
        assertEquals(
            listOf("May 1, 2025", "Snow day", "Apr 30, 2025", "Bus 12 is running late", "Apr 18, 2025", "Student added"),
            rows()
        )

        // Tab 1 keeps two of the three messages and tab 2 keeps the other, each still under its
        // own day header.
        selectTab(1)
        assertEquals(listOf("Apr 30, 2025", "Bus 12 is running late", "Apr 18, 2025", "Student added"), rows())
        selectTab(2)
        assertEquals(listOf("May 1, 2025", "Snow day"), rows())
    }

    @Test
    fun deletingTheOnlyMessageOfADayRemovesItsHeaderToo() {
        // The delete control inside the row deletes only that message.
        row("Snow day").findViewById<View>(R.id.removeNotificationInbox).performClick()
        host.settle()

        // "May 1, 2025" goes with "Snow day" because it was that day's only message.
        assertEquals(listOf("Apr 30, 2025", "Bus 12 is running late", "Apr 18, 2025", "Student added"), rows())
        // msg-0002 is the seeded id of "Snow day".
        assertFalse(serverMessages().any { it["id"].asString == "msg-0002" })
    }

    @Test
    fun theRowTakingTheSwipeDeletedMessagesPlaceIsClosed() {
        // The swipe opens this row, and the delete control is tapped in that open state.
        val swiped = row("Snow day")
        swipeLeft(swiped)
        swiped.findViewById<View>(R.id.removeNotificationInbox).performClick()
        host.settle()

        // A left of 0 means the main view of the row now in that position is not left shifted
        // open.
        assertEquals(0, row("Bus 12 is running late").findViewById<View>(R.id.notificationInboxMain).left)
    }

    @Test
    fun deleteAllEmptiesTheTabOnceConfirmed() {
        // The delete-all control sits on the day header row, not on a message row.
        row("May 1, 2025").findViewById<View>(R.id.deleteAllInbox).performClick()
        // Deleting everything waits for a confirmation dialog.
        confirm()
        host.settle()

        assertEquals(View.VISIBLE, tab().requireView().findViewById<View>(R.id.inboxNotificationEmpty).visibility)
        assertEquals(emptyList<String>(), rows())
        // Every message of this receiver is gone from the server, not only those of this day.
        assertFalse(serverMessages().any { it["receiver"].asString == "parent.one@example.com" })
    }

    @Test
    fun pullingTheListDownReloadsIt() {
        // Deletes locally first, so a reload is the only way the row count can get back to 6.
        row("Snow day").findViewById<View>(R.id.removeNotificationInbox).performClick()
        host.settle()
        // Meanwhile the message is back on the server.
        server.reset()

        pullDown(tab().requireView().findViewById(R.id.inboxNotificationSwipeList))
        host.settle()

        // Three messages and three headers, as seeded.
        assertEquals(6, rows().size)
    }

    @Test
    fun openingAnUnreadMessageShowsItAndMarksItRead() {
        // Tapping the row's main view, not its delete control, opens the details.
        row("Snow day").findViewById<View>(R.id.notificationInboxMain).performClick()
        host.settle()

        val details = host.activity
        assertTrue(details is NotificationInboxDetailsActivity)
        assertEquals("Snow day", details.findViewById<TextView>(R.id.titleInbox).text.toString())
        assertEquals("Schools are closed tomorrow because of the weather.",
            details.findViewById<TextView>(R.id.contentInBox).text.toString())
        // Opening the details marks the message read on the server.
        assertTrue(serverMessages().single { it["id"].asString == "msg-0002" }["read"].asBoolean)

        details.findViewById<View>(R.id.inboxDetailsBack).performClick()
        host.settle()
        assertTrue(host.activity is NotificationInboxActivity)
        // Back in the inbox, the unread badge of that row is hidden.
        assertEquals(View.GONE, row("Snow day").findViewById<View>(R.id.iconInboxBadge).visibility)
    }

    @Test
    fun deletingAMessageFromItsDetailsTakesItOffTheList() {
        // msg-0001 is the seeded id of "Bus 12 is running late".
        row("Bus 12 is running late").findViewById<View>(R.id.notificationInboxMain).performClick()
        host.settle()
        host.activity.findViewById<View>(R.id.inboxDetailsDelete).performClick()
        confirm()
        host.settle()

        assertTrue(host.activity is NotificationInboxActivity)
        assertEquals(listOf("May 1, 2025", "Snow day", "Apr 18, 2025", "Student added"), rows())
        assertFalse(serverMessages().any { it["id"].asString == "msg-0001" })
    }

    @Test
    fun withoutNetworkTheTabShowsItsErrorAndRetryLoadsItOnceOnline() {
        // Leaves the inbox open at setUp, so that the next visit loads while offline.
        host.activity.finish()
        host.settle()
        online(false)
        host.activity.findViewById<View>(R.id.notificationInbox).performClick()
        host.settle()
        // The tab shows its error view when the load fails.
        assertEquals(View.VISIBLE, tab().requireView().findViewById<View>(R.id.inboxNotificationError).visibility)

        online(true)
        tab().requireView().findViewById<View>(R.id.inboxRetryButton).performClick()
        host.settle()
        // Retry loads the full list once the network is back.
        assertEquals(6, rows().size)
    }

    /**
     * Gives the active network capabilities either with or without internet access; false leaves
     * it connected but without internet.
     */
    private fun online(reachesInternet: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (reachesInternet) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /**
     * The snapshot is the server's inbox as JSON array text, parsed into one object per message.
     */
    private fun serverMessages() = JsonParser.parseString(server.snapshot("inbox")).asJsonArray.map { it.asJsonObject }

    private fun selectTab(index: Int) {
        // getTabAt returns null for an index beyond the tabs, and the !! then throws.
        host.activity.findViewById<TabLayout>(R.id.tabLayoutInbox).getTabAt(index)!!.select()
        host.settle()
    }

    /** The tab in front: the only one resumed. */
    private fun tab(): Fragment = (host.activity as FragmentActivity).supportFragmentManager.fragments
        .single { it is NotificationMainInboxFragment }.childFragmentManager.fragments.single { it.isResumed }

    private fun list() = tab().requireView().findViewById<RecyclerView>(R.id.inboxNotificationList)

    /** The rows of the tab in front: day titles and message titles. */
    private fun rows(): List<String> =
        (list().adapter as NotificationInboxGroupAdapter).collection
            .map { if (it.type == ItemType.HEADER) it.titleHeader.orEmpty() else it.title.orEmpty() }

    /**
     * Takes the first row with this text; if none matches, indexOf gives -1 and the !! below
     * throws.
     */
    private fun row(text: String): View {
        val list = list()
        val position = rows().indexOf(text)
        // Scrolls first, because a row off screen has no view holder to find.
        list.scrollToPosition(position)
        host.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger drags the row from its right edge to its left and lets go. */
    private fun swipeLeft(row: View) {
        // All events share one down time, and each event time grows with the distance dragged.
        val time = SystemClock.uptimeMillis()
        val y = row.height / 2f
        // Presses 10 px in from the right edge, at half the row's height.
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.width - 10f, y, 0))
        // With a width of 1080, x runs 1020, 970, … 20 in steps of 50.
        for (x in row.width - 60 downTo 0 step 50) {
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + row.width - x, MotionEvent.ACTION_MOVE, x.toFloat(), y, 0))
        }
        // Lifts at x 0, 100 ms after the latest event time a move could have.
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + row.width + 100, MotionEvent.ACTION_UP, 0f, y, 0))
        host.settle()
    }

    /**
     * A finger drags the list down from its top and lets go. The spinner then moves into place and,
     * when that animation ends, the layout calls its refresh listener. Robolectric does not draw,
     * so the end of that view animation is delivered here as drawing would deliver it.
     */
    private fun pullDown(swipe: ViewGroup) {
        // The gesture starts 10 px below the list's top.
        val time = SystemClock.uptimeMillis()
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        // y runs 60, 110, … 1160; the last step stops before 1200.
        for (y in 60..1200 step 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
        }
        // Lifts at y 1200, 1300 ms after the press.
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 1300, MotionEvent.ACTION_UP, 100f, 1200f, 0))
        // The spinner is the only child with an animation after release; single throws if no child
        // or more than one has one.
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).single { it.animation != null }
        // View's onAnimationEnd is not public, so it is called through reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }
}
