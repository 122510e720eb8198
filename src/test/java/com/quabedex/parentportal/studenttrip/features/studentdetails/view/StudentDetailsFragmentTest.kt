/*
 * Tests the child details screen that opens from the students tab. openBart signs in, opens tab 1
 * and taps the first row. The tests then check the shown profile fields, and check that each
 * feature entry opens its screen and returns to the details.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.scanhistory.view.ScanHistoryActivity
import com.quabedex.parentportal.studenttrip.features.transportationschedulelist.view.TransportationScheduleListActivity
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusActivity
import com.quabedex.parentportal.studenttrip.features.wheremychild.view.WhereMyChildActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StudentDetailsFragmentTest {

    /**
     * openBart assigns this field. tearDown reads it, so a test that fails before the assignment
     * also fails in tearDown.
     */
    private lateinit var host: AppHost

    /**
     * Runs once per test instance, so the server is reset before every test.
     */
    init {
        StubServer.start().reset()
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aTappedChildOpensWithTheDetailsItsDistrictShows() {
        openBart()

        val details = host.activity
        assertTrue(details is StudentDetailsActivity)
        assertEquals("Bart Simpson", details.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("Springfield Elementary School", details.findViewById<TextView>(R.id.tvSchoolStudentSDetail).text.toString())
        // Springfield shows the date of birth.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tvUserDob).visibility)
        // The date of birth must be shown, in month/day/year order with zero padding.
        assertEquals("04/01/2014", details.findViewById<TextView>(R.id.tvUserDob).text.toString())
    }

    @Test
    fun eachFeatureEntryOfAnApprovedChildWithAPlanOpensItsScreen() {
        openBart()

        // Each entry view id is paired with the activity class it must start.
        val entries = mapOf(R.id.whereMyBus to FullWhereMyBusActivity::class.java, R.id.whereMyChild to WhereMyChildActivity::class.java,
            R.id.scanHistory to ScanHistoryActivity::class.java, R.id.transportationSchedule to TransportationScheduleListActivity::class.java)
        // After each entry, the opened screen is finished and the test waits until the details
        // screen is on top again, so the next entry's view can be found in the current activity.
        entries.forEach { (entry, screen) ->
            host.activity.findViewById<View>(entry).performClick()
            assertEquals(screen, host.settle().activity.javaClass)
            host.activity.finish()
            assertTrue(host.settle().activity is StudentDetailsActivity)
        }
    }

    /** The students tab, Bart's row tapped. */
    private fun openBart() {
        host = signIn().openTab(1)
        // This assumes the first laid-out row is the child named in the test.
        host.activity.findViewById<RecyclerView>(R.id.listStudents).rows()[0].findViewById<View>(R.id.studentView).performClick()
        host.settle()
    }
}
