/*
 * Signs in as the admin, opens the first district row's bus code and checks the vehicle list that
 * an expired code gives. The list shows an expiry text and holds only vehicle-07 and vehicle-99.
 * Unchecking bus 7's follow switch leaves its access request ar-0102 on the stub server until the
 * confirmation is accepted. After that the request is gone and only vehicle-99 remains.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.view

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The seed has admin follow bus 7 and the spare bus through OLD-CODE, which expired in 2021. */
@RunWith(RobolectricTestRunner::class)
class ExpiredCodeVehiclesTest {

    @Before
    fun setUp() {
        // Resetting puts the seed back, so an access request removed by one run is there again for
        // the next.
        StubServer.start().reset()
    }

    @Test
    fun anExpiredCodeShowsOnlyItsFollowedBusesWhichAreUnfollowedOnceConfirmed() {
        val host = signIn("admin@example.com", "Admin1234")
        host.activity.findViewById<View>(R.id.district).performClick()
        host.settle()
        host.activity.findViewById<RecyclerView>(R.id.districtList).rows()[0].findViewById<View>(R.id.busDistrictItem).performClick()
        host.settle()
        assertTrue(host.activity is VehicleListActivity)
        assertTrue(host.texts().any { it.startsWith("Expired") })

        val list = host.activity.findViewById<RecyclerView>(R.id.vehicleList)
        // This is a lambda, not a value, so each call reads the adapter's collection afresh and
        // the last check sees the list as it is after the unfollow.
        val vehicles = { (list.adapter as VehicleListAdapter).collection.map { it.id } }
        assertEquals(setOf("vehicle-07", "vehicle-99"), vehicles().toSet())
        // The row is found by vehicle-07's index in the collection, since the test asserts only
        // the set of ids and not their order.
        list.rows()[vehicles().indexOf("vehicle-07")].findViewById<CompoundButton>(R.id.busStatusVehicle).isChecked = false
        host.settle()
        // Unchecking alone keeps the request on the server; it is removed only once confirm() is
        // done.
        assertTrue("ar-0102" in StubServer.start().snapshot("accessRequests"))
        confirm()
        host.settle()
        assertFalse("ar-0102" in StubServer.start().snapshot("accessRequests"))
        assertEquals(listOf("vehicle-99"), vehicles())
    }
}
