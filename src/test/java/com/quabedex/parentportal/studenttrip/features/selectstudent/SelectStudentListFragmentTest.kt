/*
 * Checks the child picker that opens from the transportation tab's add action. The test signs in
 * with a given account, opens tab 3 and taps whichever add button is shown. It then checks the
 * order and status colours of the listed children, and checks that only the child whose district
 * takes requests moves on to the new-request screen.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SelectStudentListFragmentTest {

    /**
     * JUnit creates a new instance for each test method, so the server is started and reset before
     * each test.
     */
    init {
        StubServer.start().reset()
    }

    @Test
    fun aChildWhoseDistrictTakesNoRequestsIsGreyedAndTheOtherOpensANewRequest() {
        // Bart's district takes transportation requests for a child; Uter's district takes none.
        val host = signIn("admin@example.com", "Admin1234").openTab(3)
        // The list may be empty or full, and only one of the two add buttons is shown in each
        // case. first throws if neither is shown.
        listOf(R.id.transportationBtnAdd, R.id.transportationAddButtonWhenEmpty)
            .map { host.activity.findViewById<View>(it) }.first { it.isShown }.performClick()
        host.settle()

        assertTrue(host.activity is StudentListActivity)
        val rows = host.activity.findViewById<RecyclerView>(R.id.addStudentList).rows()
        assertEquals(listOf("Bart Simpson", "Uter Zorker"), rows.map { it.findViewById<TextView>(R.id.studentName).text.toString() })
        // Only the second row must carry the grey colour. The first row only has to differ from
        // it.
        val status = rows.map { it.findViewById<TextView>(R.id.studentNameStatus).currentTextColor }
        assertEquals(host.activity.getColor(R.color.student_status_gray), status[1])
        assertTrue(status[0] != status[1])

        // Tapping the greyed child keeps the picker open and shows the explanation text instead of
        // starting a new request.
        rows[1].findViewById<View>(R.id.addStudentMain).performClick()
        assertTrue(host.settle().activity is StudentListActivity)
        assertTrue(host.texts().contains("Transportation requests are not available in this student's district."))
        rows[0].findViewById<View>(R.id.addStudentMain).performClick()
        assertTrue(host.settle().activity is TransportationAddRequestActivity)
    }
}
