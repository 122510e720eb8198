/*
 * Tests the transportation request section of the child details screen. The test approves the
 * child's access, requests a round trip through the confirm-address screen and checks the section
 * right away. It then reopens the details to confirm the request was kept, cancels it, and reads
 * the server's request table to check the status and notes.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.districtSetsAccess
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType
import com.quabedex.parentportal.studenttrip.features.transportation.GeocoderStandIn
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.rowWith
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tab
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The child details' transportation request section (seed: Milhouse's district has no timed ride
 * registration, so his ride is requested as a transportation request).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class TransportationRequestSectionTest {

    /**
     * The server is started and reset when the instance is built, and JUnit builds a new instance
     * for each test.
     */
    private val server = StubServer.start().apply { reset() }
    /**
     * lateinit: tearDown throws if sign-in fails before this is assigned.
     */
    private lateinit var host: AppHost

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theLatestRequestIsShownAndCancelled() {
        // The child's access request is set to approved before sign-in, so the details screen
        // offers the ride registration action.
        districtSetsAccess("sar-0002", "approved")
        host = signIn().tab(MenuType.STUDENT_LIST)
        // Each tap waits for the screen to settle, so this chain runs the action, picks round trip
        // on the confirm screen and sends the request.
        openMilhouse().tap(R.id.rideRegistrationAction).tap(R.id.addScheduleRadioBtnRoundTrip).tap(R.id.request)
        // Back from the address confirmation, the section shows the new request at once.
        assertEquals("Received", host.activity.findViewById<TextView>(R.id.transportationRequestStatus).text.toString())
        // Finishing the details and opening them again shows that the section comes from a fresh
        // load and not only from the just-returned screen.
        host.activity.finish()
        openMilhouse()

        assertEquals("Received", host.activity.findViewById<TextView>(R.id.transportationRequestStatus).text.toString())
        assertEquals("Round trip", host.activity.findViewById<TextView>(R.id.tv_trip_type_value).text.toString())
        // A round trip shows no separate drop-off field.
        assertFalse(host.activity.findViewById<View>(R.id.tv_drop_off).isShown)
        host.tap(R.id.transportationAction)
        confirm()
        host.settle()

        // single throws unless exactly one ride request is in the table, so a duplicate submission
        // would fail here.
        val request = JsonParser.parseString(server.snapshot("transportationRequests")).asJsonArray
            .map { it.asJsonObject }.single { it["submitType"].asString == "RIDE_REQUEST" }
        assertEquals("inactive", request["status"].asString)
        assertEquals("cancel", request["notes"].asString)
        // After cancelling, the section falls back to its no-request text.
        assertEquals("No transportation", host.activity.findViewById<TextView>(R.id.transportationRequestStatus).text.toString())
    }

    /**
     * Waits, taps the named child's row in the students list and checks that the details screen
     * opened. It returns the host so calls can be chained.
     */
    private fun openMilhouse() = host.settle()
        .tap(host.activity.findViewById<RecyclerView>(R.id.listStudents).rowWith("Milhouse Van Houten").findViewById<View>(R.id.studentView))
        .also { assertTrue(it.activity is StudentDetailsActivity) }
}
