/*
 * These tests cover the trip-details screen, reached from a student's trip schedule, and the alert
 * zones it keeps on the stub server. Opening a trip's details asks where the alert zone should
 * apply, and the answer decides whether the zones are created turned on or off. `schedule` makes
 * the path to the schedule list that all tests share. `zones` reads the stored zones of one trip,
 * and each test finds the trip it opened as the only seeded trip that has exactly two zones. Later
 * steps change the student's zone through the editor, turning it on or giving it a square shape.
 */
package com.quabedex.parentportal.studenttrip.features.transportation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.view.ShapeButton
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tab
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tap
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.rowWith
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tapInWindows
import com.quabedex.parentportal.studenttrip.features.transportation.TransportSteps.tapText
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view.TransportationScheduleDetailsActivity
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
 * The details of one of Bart's trips, opened from his trip schedule (seed: trip-1001-am to school
 * and trip-1001-pm from school; parent.one has a student alert zone on the morning trip only).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class TripDetailsTest {

    private val server = StubServer.start()
    private var host: AppHost? = null

    @Before
    fun setUp() = server.reset()

    @After
    fun tearDown() {
        host?.close()
    }

    /**
     * This signs in, records the host for `tearDown`, opens the Students tab and the student's
     * details, then taps the trip schedule.
     */
    private fun schedule() = signIn().also { host = it }.tab(MenuType.STUDENT_LIST).let {
        it.tap(it.activity.findViewById<RecyclerView>(R.id.listStudents).rowWith("Bart Simpson").findViewById<View>(R.id.studentView)).tap(R.id.transportationSchedule)
    }

    /**
     * Zones without a `tripId` give null here and are left out, so only this trip's zones remain.
     */
    private fun zones(tripId: String): List<JsonObject> = JsonParser.parseString(server.snapshot("alertZones")).asJsonArray
        .map { it.asJsonObject }.filter { it["tripId"]?.asString == tripId }

    @Test
    fun aTripsDetailsCreateItsMissingAlertZonesAndThePromptTurnsBothOn() {
        val host = schedule()
        val row = host.activity.findViewById<RecyclerView>(R.id.rideScheduleList).rows().first()
        // Tapping a row's bottom area opens that trip's details.
        host.tap(row.findViewById<View>(R.id.layoutBottom))
        assertTrue(host.activity is TransportationScheduleDetailsActivity)
        assertTrue(host.texts().contains("Where should the alert zone apply?"))

        host.tapText("Both").tapInWindows(R.id.btn_submit)

        // The trip just opened is the one with two zones. `single` throws if neither trip has two,
        // or if both do.
        val trip = listOf("trip-1001-am", "trip-1001-pm").single { zones(it).size == 2 }
        // Choosing "Both" creates one student zone and one school zone for the trip, each turned
        // on.
        assertEquals(setOf("STUDENT_TRIPS_ALERTZONE", "SCHOOL_TRIPS_ALERTZONE"), zones(trip).map { it["type"].asString }.toSet())
        assertTrue(zones(trip).all { it["enabled"].asBoolean })
    }

    @Test
    fun theAlertZoneEditorSavesTheZoneTurnedOn() {
        val host = schedule()
        host.tap(host.activity.findViewById<RecyclerView>(R.id.rideScheduleList).rows().first().findViewById<View>(R.id.layoutBottom))
        // Choosing "None" still creates the two zones, but turned off, as the next check shows.
        host.tapText("None").tapInWindows(R.id.btn_submit)
        val trip = listOf("trip-1001-am", "trip-1001-pm").single { zones(it).size == 2 }
        assertTrue(zones(trip).none { it["enabled"].asBoolean })

        // This opens the editor panel, turns the student zone's setting on, and saves.
        host.tap(R.id.btnMore).tap(R.id.settingToggle).tap(R.id.tv_save)

        assertTrue(zones(trip).single { it["type"].asString == "STUDENT_TRIPS_ALERTZONE" }["enabled"].asBoolean)
    }

    @Test
    fun aSquareAlertZoneIsSavedWithFourPointsAndReopensAsASquare() {
        val host = schedule()
        val open = { host.tap(host.activity.findViewById<RecyclerView>(R.id.rideScheduleList).rows().first().findViewById<View>(R.id.layoutBottom)) }
        open().tapText("None").tapInWindows(R.id.btn_submit)
        val trip = listOf("trip-1001-am", "trip-1001-pm").single { zones(it).size == 2 }

        // Picking the polygon shape and then the square before saving makes the zone a four-point
        // polygon.
        host.tap(R.id.btnMore).tap(R.id.settingToggle).tap(R.id.btn_polygon).tap(R.id.btn_square).tap(R.id.tv_save)
        val zone = zones(trip).single { it["type"].asString == "STUDENT_TRIPS_ALERTZONE" }
        assertEquals(4, zone["alertZonePolygonLocation"].asJsonObject["coordinates"].asJsonObject.size())
        // A square zone is stored only as a polygon, with no circle location.
        assertTrue(zone["alertZoneLocation"] == null)

        // Going back and reopening the trip shows that the shape buttons are restored from the
        // saved zone.
        host.tap(R.id.img_back)
        open().tap(R.id.btnMore)
        assertTrue(host.activity.findViewById<ShapeButton>(R.id.btn_polygon).isActive)
        assertTrue(host.activity.findViewById<ShapeButton>(R.id.btn_square).isActive)
    }
}
