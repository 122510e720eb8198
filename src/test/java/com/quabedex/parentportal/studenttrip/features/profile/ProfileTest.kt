/*
 * Edits the signed-in parent's profile from Settings and checks the server's user records through
 * text snapshots. Each test picks the gender entry at index 2 before tapping update. Edited names
 * and a picked birth date reach the server. A blank last name shows an error at its field, and the
 * stored users stay unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.openSettings
import com.quabedex.parentportal.studenttrip.features.profile.view.ProfileActivity
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val server = StubServer.start()

    @Before
    fun setUp() {
        // Restores the seeded users, so one test's saved edits do not show up in the next.
        server.reset()
    }

    @Test
    fun editedNamesAreSavedToTheServer() {
        // Signs in and leaves Settings in front.
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.profileEdit).performClick()
        host.settle()
        val profile = host.activity as ProfileActivity

        profile.findViewById<BaseInput>(R.id.profileFirstNameEdt).setText("Patricia")
        profile.findViewById<Spinner>(R.id.profileGenderSpinner).setSelection(2)
        profile.findViewById<View>(R.id.profileUpdateButton).performClick()
        host.settle()
        // The save goes ahead only after the dialog shown on update is confirmed.
        confirm()
        host.settle()

        // The snapshot is JSON text, so the stored field is matched with its quotes.
        assertTrue(server.snapshot("users").contains("\"givenName\":\"Patricia\""))
        // The date of birth left as it was stays on the server.
        assertTrue(server.snapshot("users").contains("\"dob\":\"03/14/1985\""))
        // Back in Settings, the header shows the new name.
        assertTrue(host.activity is SettingsActivity)
        // texts() gathers the screen's texts, which include the header's full name.
        assertTrue(host.texts().contains("Patricia Parent"))
    }

    @Test
    fun aPickedBirthDateIsSavedToTheServer() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.profileEdit).performClick()
        // settle returns the host, so the screen in front can be read from it directly.
        val profile = host.settle().activity as ProfileActivity

        profile.findViewById<View>(R.id.profileDob).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months count from 0, so 6 is July, and the date is stored as
            // 07/02/1986.
            updateDate(1986, 6, 2)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        host.settle()
        profile.findViewById<Spinner>(R.id.profileGenderSpinner).setSelection(2)
        profile.findViewById<View>(R.id.profileUpdateButton).performClick()
        host.settle()

        assertTrue(server.snapshot("users").contains("\"dob\":\"07/02/1986\""))
    }

    @Test
    fun anEmptyNameIsRefusedBeforeAnythingIsSent() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.profileEdit).performClick()
        val profile = host.settle().activity as ProfileActivity
        // Taken before the edit, to show below that the update sent nothing.
        val users = server.snapshot("users")

        val lastName = profile.findViewById<BaseInput>(R.id.profileLastNameEdt)
        // A name of only a space counts as empty.
        lastName.setText(" ")
        profile.findViewById<Spinner>(R.id.profileGenderSpinner).setSelection(2)
        profile.findViewById<View>(R.id.profileUpdateButton).performClick()
        host.settle()

        assertTrue(host.activity is ProfileActivity)
        assertEquals(View.VISIBLE, lastName.tvShowError!!.visibility)
        // The server's users are unchanged, as nothing was sent.
        assertEquals(users, server.snapshot("users"))
    }
}
