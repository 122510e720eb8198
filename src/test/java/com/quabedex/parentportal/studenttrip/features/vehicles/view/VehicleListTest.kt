/*
 * Drives the vehicle list of the first district row and checks ordering, searching, following and
 * unfollowing, and a refused follow against the stub server's accessRequests. openSpringBus does
 * the navigation each test starts from. The vehicles property reads the adapter's current
 * collection. follow toggles the switch of the row found by vehicle id. followed parses the server
 * snapshot as a JSON array. Each follow change is checked twice: on the server and in the isFollow
 * flag the list holds.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.view

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.Vehicle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The vehicles of SPRING-BUS (12 followed by the seed, 7, and 99 which the code blacklists), opened from its code. */
@RunWith(RobolectricTestRunner::class)
class VehicleListTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    private fun openSpringBus(): AppHost {
        val host = signIn()
        host.activity.findViewById<View>(R.id.district).performClick()
        host.settle()
        host.activity.findViewById<RecyclerView>(R.id.districtList).rows()[0].findViewById<View>(R.id.busDistrictItem).performClick()
        // settle() returns the host, so openSpringBus can end with it and a call such as follow
        // can be chained onto the result.
        return host.settle()
    }

    private val AppHost.vehicles: List<Vehicle>
        get() = (activity.findViewById<RecyclerView>(R.id.vehicleList).adapter as VehicleListAdapter).collection

    private fun AppHost.follow(vehicleId: String, follow: Boolean): AppHost {
        // The row index comes from the adapter's collection. indexOfFirst gives -1 for an id that
        // is not listed, and indexing the rows with -1 throws, so a missing vehicle fails here
        // instead of toggling another row.
        val row = activity.findViewById<RecyclerView>(R.id.vehicleList).rows()[vehicles.indexOfFirst { it.id == vehicleId }]
        row.findViewById<CompoundButton>(R.id.busStatusVehicle).isChecked = follow
        return settle()
    }

    /** Whether parent.one follows this vehicle on the server. */
    private fun followed(vehicleId: String) = JsonParser.parseString(StubServer.start().snapshot("accessRequests")).asJsonArray
        .map { it.asJsonObject }
        .any { it["userId"].asString == "parent.one@example.com" && it["vehicleId"]?.asString == vehicleId }

    @Test
    fun theFollowedVehicleComesFirstAndOthersAreFollowedAndUnfollowed() {
        val host = openSpringBus()
        assertTrue(host.activity is VehicleListActivity)
        // take(1) is used rather than first(), so an empty list fails this assertEquals and shows
        // the ids, instead of throwing.
        assertEquals(listOf("vehicle-12"), host.vehicles.take(1).map { it.id })
        assertEquals(3, host.vehicles.size)
        // An active code shows an "Expires on " date, where the expired code of the other test
        // shows "Expired".
        assertTrue(host.texts().any { it.startsWith("Expires on ") })

        // vehicle-07 starts unfollowed, so checking its switch should add a request for parent.one
        // on the server.
        host.follow("vehicle-07", true)
        assertTrue(followed("vehicle-07"))
        assertTrue(host.vehicles.single { it.id == "vehicle-07" }.isFollow)

        host.follow("vehicle-07", false)
        assertFalse(followed("vehicle-07"))
        assertFalse(host.vehicles.single { it.id == "vehicle-07" }.isFollow)
    }

    @Test
    fun theSearchKeepsTheMatchingBuses() {
        val host = openSpringBus()
        // Of the three vehicles 12, 7 and 99, the search text "7" must keep only vehicle-07.
        host.activity.findViewById<EditText>(R.id.vehicleSearchEdt).setText("7")
        host.settle()
        assertEquals(listOf("vehicle-07"), host.vehicles.map { it.id })
    }

    @Test
    fun aBlacklistedBusIsRefusedAndStaysUnfollowed() {
        val host = openSpringBus().follow("vehicle-99", true)
        // The server's refusal must reach the screen as this exact text, and neither the server
        // nor the list may record the follow.
        assertTrue("Following this vehicle is not allowed." in host.texts())
        assertFalse(followed("vehicle-99"))
        assertFalse(host.vehicles.single { it.id == "vehicle-99" }.isFollow)
    }
}
