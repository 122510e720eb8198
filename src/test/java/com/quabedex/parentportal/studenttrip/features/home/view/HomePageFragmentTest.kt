/*
 * Drives the home tab after a sign-in through the stub server, and checks what it shows and where
 * its taps lead: the inbox marker, a tapped trip row, the child named on a row, and the row's
 * pop-up menu. Each test stores the host that signIn returns in the shared lateinit field, so
 * tearDown can close it. Every tap is followed by settle, and the activity is read from what
 * settle returns, because a tap may start a new activity.
 */
package com.quabedex.parentportal.studenttrip.features.home.view

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxActivity
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view.TransportationScheduleDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {

    private lateinit var host: AppHost

    /**
     * JUnit builds a new instance of the class for each test method, so this init block runs
     * before every test and each test starts from a reset stub server.
     */
    init {
        StubServer.start().reset()
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun anUnreadMessageMarksTheInboxWhichOpensOnATap() {
        host = signIn("legacy.parent@example.com", "Legacy123")

        // A visible icon is the unread marker the test name refers to; the tap below must then
        // move the host to the inbox activity.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.totalInboxIcon).visibility)
        host.activity.findViewById<View>(R.id.notificationInbox).performClick()
        assertTrue(host.settle().activity is NotificationInboxActivity)
    }

    @Test
    fun aTappedTripShowsItsBusOnTheMyBusTab() {
        host = signIn("legacy.parent@example.com", "Legacy123")

        // rows() gives the list's row views and index 0 is the first trip; the click is settled
        // before the pager is read.
        host.activity.findViewById<RecyclerView>(R.id.listItem).rows()[0].performClick()
        host.settle()

        // Page index 2 is the third tab, which MainActivityTest lists as the bus tab.
        assertEquals(2, host.activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun aTripRowNamesItsChild() {
        host = signIn("legacy.parent@example.com", "Legacy123")

        val row = host.activity.findViewById<RecyclerView>(R.id.listItem).rows()[0]
        assertEquals("LISA SIMPSON", row.findViewById<TextView>(R.id.studentName).text.toString())
    }

    @Test
    fun aTripsMenuOpensItsScheduleDetails() {
        host = signIn("legacy.parent@example.com", "Legacy123")

        host.activity.findViewById<RecyclerView>(R.id.listItem).rows()[0].findViewById<View>(R.id.btnMore).performClick()
        host.settle()
        // The pop-up menu sits in its own window, outside the activity's view tree, so every
        // window's root view is searched with findList and the first item of the first list found
        // is clicked; firstNotNullOf throws if no window holds a list.
        WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { findList(it) }.performItemClick(null, 0, 0)

        assertTrue(host.settle().activity is TransportationScheduleDetailsActivity)
    }

    /** The list of the pop-up menu in front. */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
