/*
 * Opens the first student's details from tab 1 and then the where-my-child screen. Its map must
 * hold a single marker within latitude 39.79 to 39.81 and longitude -89.67 to -89.64, with the
 * camera at zoom 14 and Bus 12 shown as the linked bus name.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.vehicles.MapSteps.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Where is Bart: his trips ride bus 12, which runs its loop between Evergreen Terrace and his school. */
@RunWith(RobolectricTestRunner::class)
class WhereMyChildTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    @Test
    fun theChildsBusIsOnTheMap() {
        val host = signIn().openTab(1)
        host.activity.findViewById<RecyclerView>(R.id.listStudents).rows()[0].findViewById<View>(R.id.studentView).performClick()
        host.settle()
        host.activity.findViewById<View>(R.id.whereMyChild).performClick()
        host.settle()
        assertTrue(host.activity is WhereMyChildActivity)

        // single() fails if there is more than one marker, so this screen must show the bus alone,
        // with no stop markers.
        val bus = host.map().markers.single().position
        // A box rather than a point, since the bus position is anywhere on its loop. The position
        // is the failure message.
        assertTrue(bus.toString(), bus.latitude in 39.79..39.81 && bus.longitude in -89.67..-89.64)
        // Float equality is exact, so the zoom must be 14 itself and not merely close to it.
        assertEquals(14f, host.map().cameraPosition.zoom)
        assertEquals("Bus 12", host.activity.findViewById<TextView>(R.id.whereMyChildLinkedBusName).text.toString())
    }
}
