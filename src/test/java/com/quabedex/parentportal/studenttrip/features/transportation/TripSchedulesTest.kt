/*
 * These tests check that the student's trip schedule and the trip notification settings each list
 * both seeded trips. They count the rows held by each list's adapter. `schedule` reaches the trip
 * schedule through the Students tab and the student's details, and it records the host so
 * `tearDown` can close it.
 */
package com.quabedex.parentportal.studenttrip.features.transportation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tab
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tap
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.rowWith
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view.TransportationScheduleListActivity
import com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view.TripNotificationSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Bart's trips (seed: trip-1001-am to school and trip-1001-pm from school), from his details screen and from the notification settings. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class TripSchedulesTest {

    private val server = StubServer.start()
    private var host: AppHost? = null

    @Before
    fun setUp() = server.reset()

    @After
    fun tearDown() {
        host?.close()
    }

    /**
     * This path is shared with `TripDetailsTest`, and it ends on the trip schedule list.
     */
    private fun schedule() = signIn().also { host = it }.tab(MenuType.STUDENT_LIST).let {
        it.tap(it.activity.findViewById<RecyclerView>(R.id.listStudents).rowWith("Bart Simpson").findViewById<View>(R.id.studentView)).tap(R.id.transportationSchedule)
    }

    @Test
    fun theScheduleListsTheStudentsTrips() {
        val host = schedule()

        assertTrue(host.activity is TransportationScheduleListActivity)
        // The adapter's `itemCount` counts every trip, not only the rows drawn on screen.
        assertEquals(2, host.activity.findViewById<RecyclerView>(R.id.rideScheduleList).adapter!!.itemCount)
    }

    @Test
    fun theTripNotificationSettingsListTheTrips() {
        // This goes through the More tab into settings, then notifications, then the trip option.
        val host = signIn().also { host = it }.tab(MenuType.MORE).tap(R.id.settings).tap(R.id.settingsNotification)
            .tap(R.id.notificationSettingTripOption)

        assertTrue(host.activity is TripNotificationSettingsActivity)
        assertEquals(2, host.activity.findViewById<RecyclerView>(R.id.tripList).adapter!!.itemCount)
    }
}
