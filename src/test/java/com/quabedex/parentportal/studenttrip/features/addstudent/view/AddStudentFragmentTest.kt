/*
 * Drives the add-child form from the students tab of a signed-in home screen. fillForm picks a
 * school by passing a search result straight to the fragment's onActivityResult, types the
 * district id and the names, and sets the birthday through the date picker dialog. The tests then
 * tap done and check four things: the refusal of a short id, a district's block message, the
 * missing-school prompt, and that the liability dialog still submits the child after the activity
 * is recreated. The server is reset in the constructor, which JUnit runs for each test method, and
 * host is closed after each test.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.tma.data.entity.Messages
import com.quabedex.parentportal.tma.data.entity.TenantSetting
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.presentation.view.custom.view.BaseInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AddStudentFragmentTest {

    /**
     * Each test assigns this, through fillForm or signIn; tearDown would throw on an unset
     * lateinit if a test never did.
     */
    private lateinit var host: AppHost

    init {
        StubServer.start().reset()
    }

    /** The app's screens are closed, so the next test's sign-in starts a home screen of its own. */
    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aChildOfTheChosenSchoolIsAddedAndListed() {
        fillForm(School(name = "Springfield High School", id = "school-102", tenantId = "tenant-springfield"),
            "100", "Nelson", "Muntz", 2011, 1, 20)
        host.activity.findViewById<View>(R.id.tvDone).performClick()
        host.settle()
        // The district's ids have 4 characters, so a shorter one is refused with that length.
        assertTrue(host.texts().contains("The Student ID does not have the required length of 4 characters."))
        // Dismissing the error dialog leaves the form in front for the retry with a four-character
        // id.
        ShadowDialog.getLatestDialog().dismiss()

        host.activity.findViewById<BaseInput>(R.id.studentDistrictId).setText_2("1003")
        host.activity.findViewById<View>(R.id.tvDone).performClick()
        host.settle()

        // rows() measures and lays out the list first, so its children exist to be read.
        val names = host.activity.findViewById<RecyclerView>(R.id.listStudents).rows()
            .map { it.findViewById<TextView>(R.id.studentName).text.toString() }
        assertTrue(names.contains("Nelson Muntz"))
    }

    @Test
    fun aDistrictThatBlocksAddingSaysSo() {
        fillForm(School(name = "Ogdenville Academy", id = "school-301", tenantId = "tenant-ogdenville"),
            "3001", "Uter", "Zorker", 2013, 6, 7)
        host.activity.findViewById<View>(R.id.tvDone).performClick()
        host.settle()

        // The screen in front is still the add form, so a blocked child does not return the parent
        // to the list.
        assertTrue(host.activity is AddStudentActivity)
        assertTrue(host.texts().contains("This child can't be added"))
    }

    @Test
    fun aFormWithoutASchoolAsksForOne() {
        host = signIn().openTab(1)
        host.activity.findViewById<View>(R.id.btnAddStudent).performClick()
        host.settle().activity.findViewById<View>(R.id.tvDone).performClick()
        host.settle()

        val required = host.activity.findViewById<TextView>(R.id.tvRequiresSchool)
        assertEquals(View.VISIBLE, required.visibility)
        assertEquals("School is required.", required.text.toString())
    }

    @Test
    fun theLiabilityDialogStillWorksAfterARotation() {
        fillForm(School(name = "Springfield High School", id = "school-102", tenantId = "tenant-springfield"),
            "1003", "Nelson", "Muntz", 2011, 1, 20)
        // Tenant settings with the liability message enabled go straight into the fragment, so
        // tapping done opens the liability dialog before anything is sent.
        form().handleGetTenantSettings(TenantSetting(createdAt = null, updateAt = null, enabled = true, messages = Messages(en = "I accept the bus rules.")))
        host.activity.findViewById<View>(R.id.tvDone).performClick()
        host.settle()

        // recreate() rebuilds the activity and its fragments the way a rotation does, so the form
        // and dialog found afterwards are new instances.
        host.activity.recreate()
        host.settle()
        // single() fails if the dialog was not restored under the new form, or if two were shown.
        val dialog = form().childFragmentManager.fragments.filterIsInstance<LiabilityDialogFragment>().single().requireView()
        assertEquals("I accept the bus rules.", dialog.findViewById<TextView>(R.id.content).text.toString())
        dialog.findViewById<CheckBox>(R.id.cb_confirm).isChecked = true
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        // The recreated form is the one that sends the child.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.addStudentLoading).visibility)
    }

    /**
     * The one AddStudentFragment in the current activity. single() throws when there is none or
     * more than one, so call this only while the add screen is in front.
     */
    private fun form() = (host.activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<AddStudentFragment>().single()

    /** From the students tab: add, the school the school search returns, the child's id, names and birthday. */
    private fun fillForm(school: School, id: String, first: String, last: String, year: Int, month: Int, day: Int) {
        host = signIn().openTab(1)
        host.activity.findViewById<View>(R.id.btnAddStudent).performClick()
        host.settle()
        // The chosen school is delivered under the search_school extra with RESULT_OK, as the
        // school search would return it, without opening that screen.
        form().onActivityResult(AddStudentFragment.SEARCH_SCHOOL_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("search_school", school))
        host.settle()
        host.activity.findViewById<BaseInput>(R.id.studentDistrictId).setText_2(id)
        host.activity.findViewById<BaseInput>(R.id.firstName).setText_2(first)
        host.activity.findViewById<BaseInput>(R.id.lastName).setText_2(last)
        // Tapping the birthday row opens a DatePickerDialog, which is fetched as the latest
        // dialog. updateDate takes a zero-based month, so month 1 sets February.
        host.activity.findViewById<View>(R.id.layoutDob).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        host.settle()
    }
}
