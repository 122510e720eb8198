/*
 * Opens the vehicle search through MainActivity's navigator with a code, its ids, an expiry status
 * and the buses already followed. Each test then types into the search box and works the follow
 * switches. On the active SPRING-BUS with nothing passed as followed, "Bus" finds all three
 * vehicles, and following vehicle-07 shows on the server and in isFollow. As the admin on the
 * expired OLD-CODE with bus 7 passed as followed, unfollowing and confirming removes ar-0102 and
 * empties the list.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclesearch.view

import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.districts.entity.ExpireStatus
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The vehicle search of SPRING-BUS. Nothing in the app opens it; the Navigator's own method for it
 * does, as a caller would.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleSearchTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    @Test
    fun aSearchListsTheCodesBusesAndOneIsFollowed() {
        val host = signIn()
        (host.activity as MainActivity).navigator.showVehicleSearch(host.activity, "SPRING-BUS", "rc-spring", "ar-0001",
            "tenant-springfield", ExpireStatus.Active.value, emptyList())
        host.settle()
        // The navigator call must have started the search screen itself.
        assertTrue(host.activity is VehicleSearchActivity)

        host.activity.findViewById<EditText>(R.id.vehicleSearchEdt).setText("Bus")
        host.settle()
        val list = host.activity.findViewById<RecyclerView>(R.id.vehicleList)
        // The collection is read once here, and the isFollow check at the end goes through this
        // same reference.
        val vehicles = (list.adapter as VehicleListAdapter).collection
        // The ids are compared as a set, so their order is not checked.
        assertEquals(setOf("vehicle-12", "vehicle-07", "vehicle-99"), vehicles.map { it.id }.toSet())

        // The row index is the position of vehicle-07 in the adapter's collection.
        list.rows()[vehicles.indexOfFirst { it.id == "vehicle-07" }].findViewById<CompoundButton>(R.id.busStatusVehicle).isChecked = true
        host.settle()
        val follows = JsonParser.parseString(StubServer.start().snapshot("accessRequests")).asJsonArray.map { it.asJsonObject }
        assertTrue(follows.any { it["userId"].asString == "parent.one@example.com" && it["vehicleId"]?.asString == "vehicle-07" })
        assertTrue(vehicles.single { it.id == "vehicle-07" }.isFollow)
    }

    @Test
    fun aBusUnfollowedUnderAnExpiredCodeLeavesTheList() {
        val host = signIn("admin@example.com", "Admin1234")
        // bus7 carries vehicle-07, the request ar-0102 and OLD-CODE, the same ids the server
        // holds. It is passed in as the expired code's followed list.
        val bus7 = FollowedVehicle("vehicle-07", "tenant-springfield", "ar-0102", "7", "Bus 7", "R-07",
            "OLD-CODE", "Last year", "rc-old", 0, true)
        (host.activity as MainActivity).navigator.showVehicleSearch(host.activity, "OLD-CODE", "rc-old", "ar-0101",
            "tenant-springfield", ExpireStatus.Expired.value, listOf(bus7))
        host.settle()

        host.activity.findViewById<EditText>(R.id.vehicleSearchEdt).setText("7")
        host.settle()
        val list = host.activity.findViewById<RecyclerView>(R.id.vehicleList)
        val vehicles = { (list.adapter as VehicleListAdapter).collection.map { it.id } }
        // This lambda reads the collection afresh, and "7" leaves only vehicle-07.
        assertEquals(listOf("vehicle-07"), vehicles())

        // Row 0 is vehicle-07, since it is the only row left after the search.
        list.rows()[0].findViewById<CompoundButton>(R.id.busStatusVehicle).isChecked = false
        host.settle()
        confirm()
        host.settle()
        // The request is gone only after confirm(), not after the unchecking alone.
        assertFalse("ar-0102" in StubServer.start().snapshot("accessRequests"))
        // Under the expired code, the unfollowed bus drops out and the list is empty.
        assertEquals(emptyList<String>(), vehicles())
    }
}
