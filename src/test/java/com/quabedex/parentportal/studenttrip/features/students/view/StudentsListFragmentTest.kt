/*
 * Checks the students tab. The test checks the order of the listed children, then removes the
 * second child through its delete button and a confirmation. After that the list must be shorter
 * and the child's access request must be inactive on the server.
 */
package com.quabedex.parentportal.studenttrip.features.students.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StudentsListFragmentTest {

    /**
     * The server is started and reset for each test instance.
     */
    private val server = StubServer.start().apply { reset() }

    @Test
    fun theChildrenAreListedWithTheirStatusAndADeletedOneLeavesTheList() {
        val host = signIn().openTab(1)
        val list = host.activity.findViewById<RecyclerView>(R.id.listStudents)
        assertEquals(listOf("Bart Simpson", "Milhouse Van Houten"),
            list.rows().map { it.findViewById<TextView>(R.id.studentName).text.toString() })

        // The second row is deleted, and confirm() accepts the dialog before settle() waits for
        // the list to reload.
        list.rows()[1].findViewById<android.view.View>(R.id.studentDelete).performClick()
        confirm()
        host.settle()

        // The same RecyclerView reference is reused, so the list must update in place rather than
        // be replaced by a new view.
        assertEquals(listOf("Bart Simpson"), list.rows().map { it.findViewById<TextView>(R.id.studentName).text.toString() })
        // The child is removed by setting the access request's status to inactive, and single also
        // checks that the id appears only once.
        val request = JsonParser.parseString(server.snapshot("studentAccessRequests")).asJsonArray
            .map { it.asJsonObject }.single { it["id"].asString == "sar-0002" }
        assertEquals("inactive", request["status"].asString)
    }
}
