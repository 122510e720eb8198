/*
 * Opens the registration-code list from home and reads it back through the adapter's collection,
 * not the drawn rows. addCode fills in and submits the add-code dialog. The tests check that a new
 * code lands at the top of the list, that a delete asks for confirmation, and that tapping a row
 * opens the vehicle list with its code. They also check that a long description expands on tap,
 * and that refused and duplicate codes are reported while the list stays as it was.
 */
package com.quabedex.parentportal.studenttrip.features.districts.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput
import com.quabedex.parentportal.studenttrip.features.districts.adapter.DistrictListAdapter
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.vehicles.view.VehicleListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Registration codes, opened from the More tab; the seed subscribes parent.one to SPRING-BUS. */
@RunWith(RobolectricTestRunner::class)
class DistrictsTest {

    @Before
    fun setUp() {
        // Each test starts from the seeded list of one code, which the assertions on SPRING-BUS
        // expect.
        StubServer.start().reset()
    }

    private fun openDistricts(): AppHost {
        val host = signIn()
        host.activity.findViewById<View>(R.id.district).performClick()
        return host.settle()
    }

    /**
     * Read from the adapter's data, so the order is the list's order, including rows that are not
     * laid out.
     */
    private val AppHost.codes: List<String>
        get() = (activity.findViewById<RecyclerView>(R.id.districtList).adapter as DistrictListAdapter).collection.map { it.registrationcode }

    private fun AppHost.addCode(code: String): AppHost {
        activity.findViewById<View>(R.id.districtAddCodeAction).performClick()
        // The add-code dialog is the latest dialog shown, fetched right after the click that opens
        // it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<BaseInput>(R.id.input_registration_code).setText(code)
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        return settle()
    }

    @Test
    fun addsRemovesAndOpensACode() {
        val host = openDistricts()
        assertTrue(host.activity is DistrictsActivity)
        assertEquals(listOf("SPRING-BUS"), host.codes)

        host.addCode("SHELBY-BUS")
        // The new code comes first, ahead of the seeded one.
        assertEquals(listOf("SHELBY-BUS", "SPRING-BUS"), host.codes)

        // The row's delete button, revealed by a swipe, asks first.
        val list = host.activity.findViewById<RecyclerView>(R.id.districtList)
        // The click goes straight to the delete button without a swipe; at this point position 0
        // holds SHELBY-BUS.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.unSubscribeSchool).performClick()
        host.settle()
        confirm()
        host.settle()
        assertEquals(listOf("SPRING-BUS"), host.codes)

        // After the delete, position 0 holds the remaining code, which the tap should pass on as
        // the registration_code extra.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.busDistrictItem).performClick()
        host.settle()
        assertTrue(host.activity is VehicleListActivity)
        assertEquals("SPRING-BUS", host.activity.intent.getStringExtra("registration_code"))
    }

    @Test
    fun aLongDescriptionInARowThatShowedAShortOneOpensOnTap() {
        val host = openDistricts()
        val list = host.activity.findViewById<RecyclerView>(R.id.districtList)
        val adapter = list.adapter as DistrictListAdapter
        // A reload brings the district back with a description too long to show whole.
        val full = "All Springfield route buses. Buses run on school days only and leave each stop on time, so be there early."
        // Reassigning the collection with the long text on every item acts as the reload, and the
        // rows are rebound from it.
        adapter.collection = adapter.collection.onEach { it.description = full }
        host.settle()

        val description = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.description)
        description.performClick()
        host.settle()
        // After the tap the whole text shows, not a shortened one.
        assertEquals(full, description.text.toString())
    }

    @Test
    fun aCodeTheServerRefusesIsReportedAndNotAdded() {
        val host = openDistricts().addCode("OLD-CODE")
        assertTrue("The code OLD-CODE is not valid." in host.texts())
        assertEquals(listOf("SPRING-BUS"), host.codes)
    }

    @Test
    fun aCodeAlreadyInTheListIsReportedAsAdded() {
        val host = openDistricts().addCode("SPRING-BUS")
        assertTrue("The code SPRING-BUS has already been added." in host.texts())
        assertEquals(listOf("SPRING-BUS"), host.codes)
    }
}
