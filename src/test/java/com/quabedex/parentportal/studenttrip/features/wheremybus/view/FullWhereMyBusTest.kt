/*
 * Signs in and opens tab 1, picks the first student row, and opens the where-my-bus screen from
 * the details. The map is then read through MapSteps.map. Marker positions are rounded with at, so
 * the two stop coordinates can be compared exactly. Exactly one marker must carry the tag
 * markerBus.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.vehicles.MapSteps.at
import com.quabedex.parentportal.studenttrip.features.vehicles.MapSteps.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Where is my bus, opened from Bart's details: his upcoming trip on bus 12. */
@RunWith(RobolectricTestRunner::class)
class FullWhereMyBusTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    @Test
    fun theChildsUpcomingTripAndItsBusAreOnTheMap() {
        val host = signIn().openTab(1)
        host.activity.findViewById<RecyclerView>(R.id.listStudents).rows()[0].findViewById<View>(R.id.studentView).performClick()
        host.settle()
        host.activity.findViewById<View>(R.id.whereMyBus).performClick()
        host.settle()
        assertTrue(host.activity is FullWhereMyBusActivity)

        val map = host.map()
        val points = map.markers.map { at(it.position.latitude, it.position.longitude) }
        // containsAll allows other markers besides the two stops, and the rounded points serve as
        // the failure message so a miss shows what was placed.
        assertTrue(points.toString(), points.containsAll(listOf(at(39.8021, -89.6601), at(39.799, -89.644))))
        // Counting by tag tells the bus marker apart from the stops, which the check above does
        // not.
        assertEquals(1, map.markers.count { it.tag == "markerBus" })
    }
}
