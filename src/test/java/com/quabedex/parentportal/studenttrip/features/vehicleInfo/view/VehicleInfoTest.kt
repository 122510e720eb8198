/*
 * Opening bus 12 takes three taps: the district button, the first district, and the first vehicle.
 * After each tap, `settle` lets the next screen load before its views are looked up. The test then
 * checks that the bus map shows the zone's circle at its seeded centre and radius, plus two
 * markers.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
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

/** Bus 12, followed through SPRING-BUS, with the alert zone "near the park" the seed gives it. */
@RunWith(RobolectricTestRunner::class)
class VehicleInfoTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    private fun openBus12(): AppHost {
        val host = signIn()
        host.activity.findViewById<View>(R.id.district).performClick()
        host.settle()
        host.activity.findViewById<RecyclerView>(R.id.districtList).rows()[0].findViewById<View>(R.id.busDistrictItem).performClick()
        host.settle()
        // The followed bus is the first row.
        host.activity.findViewById<RecyclerView>(R.id.vehicleList).rows()[0].performClick()
        return host.settle()
    }

    @Test
    fun theMapShowsTheBusAndItsAlertZone() {
        val host = openBus12()
        assertTrue(host.activity is VehicleInfoActivity)
        val map = host.map()
        // Circle centres are compared through `at`, so exactly one circle is expected, at this
        // point.
        assertEquals(listOf(at(39.806, -89.644)), map.circles.map { at(it.center.latitude, it.center.longitude) })
        // The radius only has to fall within 5.0 of the expected value.
        assertEquals(482.8, map.circles.single().radius, 5.0)
        // The bus marker and the zone's marker.
        assertEquals(2, map.markers.size)
    }
}
