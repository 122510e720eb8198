/*
 * Checks that a required version raised after sign-in blocks the home screen when the screen
 * returns to the front. The test opens the inbox and finishes it to bring MainActivity back, then
 * expects a dialog that cannot be cancelled, whose positive button finishes MainActivity.
 */
package com.quabedex.parentportal.studenttrip.features.home.view

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The version check the home screen makes each time it comes back to the front. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    private val server = StubServer.start().apply { reset() }

    @Test
    fun aVersionRequiredSinceSignInBlocksTheHomeScreenOnItsReturn() {
        val host = signIn()
        val main = host.activity as MainActivity
        server.configure("requiredVersion", "1.19.0")
        server.configure("latestVersion", "1.19.0")

        main.findViewById<View>(com.quabedex.parentportal.R.id.notificationInbox).performClick()
        host.settle().activity.finish()
        host.settle()

        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing && host.texts().contains("Please update the app to keep using it."))
        assertFalse(dialog.cancelable)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(main.isFinishing)
        host.close()
    }
}
