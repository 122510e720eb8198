/*
 * Opens forgot-password from the sign-in screen, submits an email, and checks the screen and the
 * server's outbox snapshot. A known email gets the success panel and an outbox entry. An unknown
 * one gets the same panel with nothing sent, so the screen does not show which emails have
 * accounts. An empty one is refused on the screen with the required-email error. Offline, the
 * network message shows and nothing is sent.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword

import android.view.View
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.online
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val server = StubServer.start()

    @Before
    fun setUp() {
        server.reset()
        // Each test starts online; the offline test turns the network off itself before launching.
        online()
    }

    private fun requestReset(email: String): AppHost {
        val host = AppHost().launch()
        host.activity.findViewById<View>(R.id.forgotPasswordAction).performClick()
        host.settle()
        // Fails here, before the email is typed, if the tap did not open the forgot-password
        // screen.
        assertTrue(host.activity is ForgotPasswordActivity)
        host.activity.findViewById<BaseInput>(R.id.forgotPasswordEmailInput).setText(email)
        host.activity.findViewById<View>(R.id.forgotPasswordSubmit).performClick()
        return host.settle()
    }

    @Test
    fun requestsAPasswordReset() {
        val host = requestReset("parent.one@example.com")

        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layoutForgotPasswordSuccess).visibility)
        assertTrue(server.snapshot("outbox").contains("parent.one@example.com"))
    }

    @Test
    fun anUnknownEmailIsAnsweredTheSameWay() {
        val host = requestReset("nobody@example.com")

        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layoutForgotPasswordSuccess).visibility)
        assertFalse(server.snapshot("outbox").contains("nobody@example.com"))
    }

    @Test
    fun anEmptyEmailIsRefusedByTheScreen() {
        val host = requestReset("")

        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.layoutForgotPasswordSuccess).visibility)
        // The !! makes the test fail if the input has no error view to read.
        assertEquals(text(R.string.message_required_email),
            host.activity.findViewById<BaseInput>(R.id.forgotPasswordEmailInput).tvShowError!!.text.toString())
    }

    @Test
    fun withoutNetworkTheConnectionMessageShows() {
        online(false)
        val host = requestReset("parent.one@example.com")

        assertTrue(host.texts().contains(text(R.string.error_network_not_available)))
        assertFalse(server.snapshot("outbox").contains("parent.one@example.com"))
    }
}
