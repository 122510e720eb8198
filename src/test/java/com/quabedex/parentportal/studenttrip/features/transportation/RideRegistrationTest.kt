/*
 * Tests ride registration from a child's details for three district setups. The first requests a
 * ride from the stop of the last trip, the second makes a timed registration, and the third views
 * and cancels a registration that is in process. The details helper signs in, opens the students
 * tab and taps the named child. The tests then drive the screens and read the server's tables as
 * JSON arrays through rows.
 */
package com.quabedex.parentportal.studenttrip.features.transportation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.districtSetsAccess
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType
import com.quabedex.parentportal.studenttrip.features.studentdetails.view.StudentDetailsActivity
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.rowWith
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tab
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tap
import com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationConfirmAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Ride registration from a child's details (seed: Bart's district has timed ride registration and
 * he has no ride request; Lisa's ride request ride-0001 is being processed; Milhouse's district has
 * no timed ride registration and shows the address to confirm, and his morning trip stops at
 * 100 Lemon Tree Rd).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class RideRegistrationTest {

    private val server = StubServer.start()
    /**
     * Nullable so that tearDown can skip closing when sign-in never produced a host.
     */
    private var host: AppHost? = null

    @Before
    fun setUp() = server.reset()

    @After
    fun tearDown() {
        host?.close()
    }

    /**
     * host is assigned as soon as sign-in returns, before the tab and row taps, so tearDown still
     * closes the session if those steps fail.
     */
    private fun details(email: String, password: String, child: String) =
        signIn(email, password).also { host = it }.tab(MenuType.STUDENT_LIST).let {
            it.tap(it.activity.findViewById<RecyclerView>(R.id.listStudents).rowWith(child).findViewById<View>(R.id.studentView))
        }

    /**
     * Parses a server table snapshot, which must be a JSON array of objects.
     */
    private fun rows(table: String): List<JsonObject> =
        JsonParser.parseString(server.snapshot(table)).asJsonArray.map { it.asJsonObject }

    @Test
    fun aRideIsRequestedFromTheStopOfTheLastTrip() {
        // Without approved access this child's details would not offer the ride action.
        districtSetsAccess("sar-0002", "approved")
        val host = details("parent.one@example.com", "Passw0rd1", "Milhouse Van Houten")
        host.tap(R.id.rideRegistrationAction)
        assertTrue(host.activity is TransportationConfirmAddressActivity)
        host.tap(R.id.addScheduleRadioBtnRoundTrip).tap(R.id.request)

        // The address line is expected to match the seed's morning stop, as the request takes its
        // address from the last trip's stop.
        val sent = rows("transportationRequests").single { it["submitType"].asString == "RIDE_REQUEST" }
        assertEquals("student-2001", sent["studentUUID"].asString)
        assertEquals("Round trip", sent["requestType"].asString)
        assertEquals("100 Lemon Tree Rd", sent["addressLine1"].asString)
        assertTrue(host.activity is StudentDetailsActivity)
    }

    @Test
    fun aTimedRideRegistrationIsRequestedForTheChild() {
        // No address screen appears here: a single tap on the action sends the request, and the
        // action then reads View.
        val host = details("parent.one@example.com", "Passw0rd1", "Bart Simpson").tap(R.id.rideRegistrationAction)

        val ride = rows("rideRequests").single { it["studentId"].asString == "student-1001" }
        assertEquals("received", ride["status"].asString)
        assertEquals("parent.one@example.com", ride["requesterEmail"].asString)
        assertTrue(host.texts().contains("View"))
    }

    @Test
    fun aRideRegistrationInProcessIsViewedAndCancelled() {
        // The in-process registration belongs to a different account, so this test signs in as
        // that account.
        val host = details("legacy.parent@example.com", "Legacy123", "Lisa Simpson")
        host.tap(R.id.rideRegistrationAction)
        assertTrue(host.activity is RideRegistrationDetailActivity)
        host.tap(R.id.cancelRideRegistration)
        confirm()
        host.settle()

        // Cancelling changes the status of the existing ride request rather than deleting the row.
        assertEquals("cancelled", rows("rideRequests").single { it["id"].asString == "ride-0001" }["status"].asString)
        assertTrue(host.activity is StudentDetailsActivity)
    }
}
