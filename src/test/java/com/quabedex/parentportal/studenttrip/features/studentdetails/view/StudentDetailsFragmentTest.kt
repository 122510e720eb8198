package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StudentDetailsFragmentTest {

    init {
        StubServer.start().reset()
    }

    @Test
    fun aTappedChildOpensWithTheDetailsItsDistrictShows() {
        val host = signIn().openTab(1)
        host.activity.findViewById<RecyclerView>(R.id.listStudents).rows()[0].findViewById<View>(R.id.studentView).performClick()
        host.settle()

        val details = host.activity
        assertTrue(details is StudentDetailsActivity)
        assertEquals("Bart Simpson", details.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("Springfield Elementary School", details.findViewById<TextView>(R.id.tvSchoolStudentSDetail).text.toString())
        // Springfield shows the date of birth.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tvUserDob).visibility)
        assertEquals("04/01/2014", details.findViewById<TextView>(R.id.tvUserDob).text.toString())
    }
}
