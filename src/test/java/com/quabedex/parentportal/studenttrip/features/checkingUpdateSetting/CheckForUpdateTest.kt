/*
 * Signs in, opens the update check from settings, and checks both outcomes. When the server is
 * configured to report 1.19.0, the new-version panel shows that version, and its button starts an
 * activity with the app's store-page URI, read back from the shadow application's started
 * activities. With no version configured, the current-version panel shows 1.18.4 and the update
 * panel is gone.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view.CheckingUpdateSettingActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.openSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CheckForUpdateTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start()

    @Before
    fun setUp() {
        // Resetting before each test means the second test runs without the latestVersion value
        // that the first one sets.
        server.reset()
    }

    @Test
    fun showsTheNewestVersionAndOpensTheStore() {
        server.configure("latestVersion", "1.19.0")
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.settingsCheckForUpdate).performClick()
        host.settle()
        val screen = host.activity as CheckingUpdateSettingActivity

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.checkUpdateMain).visibility)
        // endsWith allows a label in front of the version number.
        assertTrue(screen.findViewById<TextView>(R.id.checkingUpdateVersion).text.endsWith("1.19.0"))
        screen.findViewById<View>(R.id.updateCheckingButton).performClick()
        // The package name comes from the running application, so the expected URI follows
        // whatever id the build uses.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"),
            shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun withoutANewerVersionTheInstalledOneShows() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.settingsCheckForUpdate).performClick()
        val screen = host.settle().activity

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.checkingUpdateCurrentVersionMain).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.checkUpdateMain).visibility)
        assertTrue(screen.findViewById<TextView>(R.id.checkingUpdateCurrentVersion).text.contains("1.18.4"))
    }
}
