/*
 * Checks the update dialog that the sign-in screen shows for the version values configured on the
 * stub server. A required version gives a dialog that cannot be cancelled and has no negative
 * button; its positive button opens the app's store page and finishes the sign-in screen. A newer
 * optional version gives a dialog whose negative button just closes it.
 */
package com.quabedex.parentportal.studenttrip.features.login

import android.net.Uri
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.hasActionButton
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.latestDialog
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.online
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The version check the sign-in screen makes after the splash, for the installed 1.18.4. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start()

    @Before
    fun setUp() {
        server.reset()
        // online() gives the active network internet capability before each launch, so the version
        // check runs with network available.
        online()
    }

    @Test
    fun requiredUpdateBlocksSignIn() {
        server.configure("requiredVersion", "1.19.0")
        server.configure("latestVersion", "1.19.0")
        val login = AppHost().launch().activity
        val dialog = latestDialog()
        assertFalse(dialog.cancelable)
        assertFalse(dialog.hasActionButton(WhichButton.NEGATIVE))

        dialog.tap(WhichButton.POSITIVE)

        // The data of the started intent must be the store's details page for this package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"),
            shadowOf(app).nextStartedActivity.data)
        assertTrue(login.isFinishing)
    }

    @Test
    fun optionalUpdateCanWait() {
        server.configure("latestVersion", "1.19.0")
        val login = AppHost().launch().activity
        val dialog = latestDialog()

        dialog.tap(WhichButton.NEGATIVE)

        assertFalse(dialog.isShowing)
        assertTrue(login is LoginActivity && !login.isFinishing)
    }
}
