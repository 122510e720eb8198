/*
 * After an admin sign-in, the first district is chosen and the vehicle with id "vehicle-99" is
 * opened from its list. The test checks that its map screen shows the not-found panel and no
 * markers.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.vehicles.MapSteps.map
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The spare bus admin follows sends no live position. */
@RunWith(RobolectricTestRunner::class)
class VehicleNotFoundTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    @Test
    fun aBusWithNoPositionShowsTheNotFoundPanel() {
        val host = signIn("admin@example.com", "Admin1234")
        host.activity.findViewById<View>(R.id.district).performClick()
        host.settle()
        host.activity.findViewById<RecyclerView>(R.id.districtList).rows()[0].findViewById<View>(R.id.busDistrictItem).performClick()
        host.settle()
        val list = host.activity.findViewById<RecyclerView>(R.id.vehicleList)
        // The row is picked by finding vehicle-99's index in the adapter's collection, not by its
        // position in the list. If the id is absent, `indexOfFirst` gives -1 and the row lookup
        // fails.
        list.rows()[(list.adapter as VehicleListAdapter).collection.indexOfFirst { it.id == "vehicle-99" }].performClick()
        host.settle()

        assertTrue(host.activity is VehicleInfoActivity)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.linear_vehicle_not_found).visibility)
        // With no live position, the map gets no markers at all.
        assertTrue(host.map().markers.isEmpty())
    }
}
