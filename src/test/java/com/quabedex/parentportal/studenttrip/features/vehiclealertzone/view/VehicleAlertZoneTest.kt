/*
 * These tests add, rename and delete alert zones for bus 12, starting from its map screen. They
 * check the raw text of the stub server's `alertZones` snapshot and the map's circles and markers.
 * `openBus12` goes through the district and vehicle lists, calling `settle` after each tap.
 * `saveAs` types a name into the zone editor's only text field and saves, which returns to the bus
 * map.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.transportation.GeocoderStandIn
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.view.VehicleInfoActivity
import com.quabedex.parentportal.studenttrip.features.vehicles.MapSteps.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The alert zones of bus 12 (the seed gives it az-0002), reached from its map. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class VehicleAlertZoneTest {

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
        host.activity.findViewById<RecyclerView>(R.id.vehicleList).rows()[0].performClick()
        return host.settle()
    }

    /**
     * This searches the view tree depth first and returns the first `EditText` it finds, or null
     * if there is none.
     */
    private fun View.editText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText() }
        else -> null
    }

    /**
     * The snapshot is raw JSON text, so the checks look for substrings and pass the whole text as
     * the failure message.
     */
    private fun zones() = StubServer.start().snapshot("alertZones")

    /**
     * This is the first row of the zone list, which for bus 12 is the seeded zone az-0002.
     */
    private fun AppHost.zoneRow() = activity.findViewById<RecyclerView>(R.id.geofenceMapList).rows()[0]

    private fun AppHost.saveAs(name: String): AppHost {
        // The zone's name is the screen's only text field.
        activity.window.decorView.editText()!!.setText(name)
        activity.findViewById<View>(R.id.btn_save).performClick()
        return settle()
    }

    @Test
    fun aZoneIsMadeWhereTheMapIsTapped() {
        val host = openBus12()
        host.activity.findViewById<View>(R.id.geofenceMapAddButton).performClick()
        host.settle()
        assertTrue(host.activity is VehicleAlertZoneActivity)
        // Tapping the map sets the new zone's location there.
        host.map().tap(LatLng(39.8021, -89.6601))
        host.settle()
        host.saveAs("Home")
        assertTrue(host.activity is VehicleInfoActivity)
        // The name is matched with its quotes, so it counts only as a whole JSON string. The zone
        // is also stored with the address found for the tapped point.
        assertTrue(zones(), "\"Home\"" in zones() && "742 Evergreen Terrace, Springfield, IL 62704" in zones())
    }

    @Test
    fun aNewZoneTakesTheDistrictsRadiusInMilesAndTimeRange() {
        val host = openBus12()
        host.activity.findViewById<View>(R.id.geofenceMapAddButton).performClick()
        host.settle()
        host.map().tap(LatLng(39.8021, -89.6601))
        host.settle()
        // Before anything is typed, the form already shows the radius in miles and the time range,
        // filled in when the zone is placed.
        assertEquals("0.5 miles", host.activity.findViewById<TextView>(R.id.tv_vehicle_alert_zone_radius_value).text.toString())
        assertEquals("07:00 AM - 05:00 PM", host.activity.findViewById<TextView>(R.id.tv_vehicle_alert_zone_time_value).text.toString())
    }

    @Test
    fun aZoneIsRenamed() {
        val host = openBus12()
        // Tapping a row's map button opens the editor for that existing zone.
        host.zoneRow().findViewById<View>(R.id.geofenceBusMap).performClick()
        host.settle()
        assertTrue(host.activity is VehicleAlertZoneActivity)
        host.saveAs("Park gate")
        assertTrue(host.activity is VehicleInfoActivity)
        assertTrue(zones(), "\"Park gate\"" in zones())
    }

    @Test
    fun aZoneIsDeletedOnceConfirmed() {
        val host = openBus12()
        host.zoneRow().findViewById<View>(R.id.removeGeofenceMap).performClick()
        host.settle()
        // `confirm` answers the delete dialog, and `settle` then lets the list and the map update.
        confirm()
        host.settle()
        assertFalse(zones(), "az-0002" in zones())
        // With its only zone gone, the list shows its empty view.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.emptyAlertZone).visibility)
        // The zone's circle and marker leave the map; the bus marker stays.
        assertTrue(host.map().circles.isEmpty())
        // The single marker left is the bus's own.
        assertEquals(1, host.map().markers.size)
    }
}
