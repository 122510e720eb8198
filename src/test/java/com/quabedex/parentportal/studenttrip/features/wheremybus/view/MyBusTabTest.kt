/*
 * Opens tab 2 after sign-in and checks its map. Both stop coordinates, rounded to four places by
 * at, must be among the markers, exactly one marker must be tagged markerBus, and the camera zoom
 * must be above 10.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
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

/** The My Bus tab: Bart's trip of today on bus 12, from Evergreen Terrace to Springfield Elementary. */
@RunWith(RobolectricTestRunner::class)
class MyBusTabTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    @Test
    fun theTabShowsTheTripsStopsAndItsBusOnTheMap() {
        val host = signIn().openTab(2)
        val map = host.map()
        val points = map.markers.map { at(it.position.latitude, it.position.longitude) }
        assertTrue(points.toString(), points.containsAll(listOf(at(39.8021, -89.6601), at(39.799, -89.644))))
        // Counting by tag tells the bus apart from the stop markers.
        assertEquals(1, map.markers.count { it.tag == "markerBus" })
        // The camera takes in the stops.
        assertTrue(map.cameraPosition.zoom > 10)
    }
}
