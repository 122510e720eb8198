/*
 * Checks where a launch from the launcher icon lands: a fresh install reaches the sign-in screen,
 * and a stored session reaches home with a new access token. AppHost drives each launch and
 * exposes the current activity, the activity stack and the visible texts that the assertions read.
 */
package com.quabedex.parentportal

import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The program's start from the launcher icon. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun server() {
        // start() returns the running server, and reset() puts its seed data back, so every launch
        // begins from the same accounts and tokens.
        StubServer.start().reset()
    }

    @Test
    fun aFreshInstallOpensTheSignInScreenWithItsLabels() {
        val host = AppHost().launch()
        assertEquals(LoginActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().containsAll(listOf("Email", "Password", "Forgot password?", "Sign in")))
    }

    @Test
    fun aSignedInUserStartsAtHomeWithItsTokenRefreshed() {
        val host = HomeSteps.signIn()
        val token = AppToken(host.activity).accessToken
        // Closing the first host makes the second launch start from what was stored, not from a
        // live activity.
        host.close()

        val again = AppHost().launch()
        assertEquals(MainActivity::class.java, again.activity.javaClass)
        // A changed token shows that this start path refreshed the stored token instead of reusing
        // it.
        assertNotEquals(token, AppToken(again.activity).accessToken)
        // Nothing of the app lies under home (the launcher's RouteActivity keeps no history), so Back leaves the app.
        assertEquals(listOf(MainActivity::class.java), again.activities.map { it.javaClass })
    }
}
