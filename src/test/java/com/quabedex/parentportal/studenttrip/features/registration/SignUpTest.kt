/*
 * Opens sign-up from the sign-in screen and checks both flows against the stub server. With no
 * e-mail typed, the app's own registration screen opens; a form there posts the new account, and
 * the outcome shows in a dialog. With a known e-mail, a registration page loads in the login
 * screen's WebView, and the test submits that page's form itself. The redirect is then followed
 * until the app signs in. Each test resets the server and marks the device online first.
 */
package com.quabedex.parentportal.studenttrip.features.registration

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.follow
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.latestDialog
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.online
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.submitPage
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.tapLink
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

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start()

    @Before
    fun setUp() {
        server.reset()
        // Sign-up requests are made with the device reported as online.
        online()
    }

    /** Taps "Sign up" on the sign-in screen; the e-mail typed there picks the environment. */
    private fun openSignUp(email: String = ""): AppHost {
        // Starts the app fresh, on the sign-in screen.
        val host = AppHost().launch()
        host.activity.findViewById<BaseInput>(R.id.loginEmail).setText(email)
        host.activity.findViewById<TextView>(R.id.registrationAction).tapLink()
        return host.settle()
    }

    /**
     * Fills the password and its repeat with the same value, so only the password rule can reject
     * it.
     */
    private fun register(host: AppHost, email: String, password: String): AppHost {
        val screen = host.activity
        screen.findViewById<BaseInput>(R.id.registrationEmail).setText(email)
        screen.findViewById<BaseInput>(R.id.registrationPassword).setText(password)
        screen.findViewById<BaseInput>(R.id.registrationRePassword).setText(password)
        screen.findViewById<BaseInput>(R.id.registrationFirstName).setText("Nia")
        screen.findViewById<BaseInput>(R.id.registrationLastName).setText("New")
        screen.findViewById<View>(R.id.registrationSubmitAction).performClick()
        return host.settle()
    }

    @Test
    fun signUpOnTheRegistrationScreenCreatesTheAccount() {
        val host = openSignUp()
        // With no e-mail typed, the app's own registration screen opens.
        assertTrue(host.activity is RegistrationActivity)

        register(host, "nia.new@example.com", "Passw0rd9")

        // The dialog is shown once the account has been created.
        assertTrue(latestDialog().isShowing)
        assertTrue(server.snapshot("users").contains("nia.new@example.com"))
    }

    @Test
    fun aRegisteredEmailIsRefused() {
        register(openSignUp(), "legacy.parent@example.com", "Passw0rd9")

        // The first and last index are the same when the address occurs only once, so no second
        // user was stored.
        assertTrue(server.snapshot("users").indexOf("legacy.parent@example.com") ==
            server.snapshot("users").lastIndexOf("legacy.parent@example.com"))
        assertTrue(latestDialog().isShowing)
    }

    @Test
    fun aWeakPasswordIsShownAtItsField() {
        // "short" has 5 characters and no digit, so it breaks the rule quoted below.
        val host = register(openSignUp(), "nia.new@example.com", "short")

        val field = host.activity.findViewById<BaseInput>(R.id.registrationPassword)
        assertEquals("Use at least 8 characters, with letters and digits.", field.tvShowError!!.text.toString())
        assertFalse(server.snapshot("users").contains("nia.new@example.com"))
    }

    @Test
    fun keycloakSignUpHappensOnItsPageAndSignsIn() {
        // This e-mail leads to the web registration page instead of the app's screen.
        val host = openSignUp("parent.one@example.com")
        val login = host.activity
        val page = Uri.parse(shadowOf(login.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // The WebView's last loaded URL is the registration endpoint.
        assertTrue(page.path!!.endsWith("/openid-connect/registrations"))

        // Posts the form to the page's URL without its query, passing back the redirect_uri the
        // page was opened with; follow hands the response to the login screen.
        follow(login, submitPage(page.buildUpon().clearQuery().build().toString(), mapOf(
            "firstName" to "Nia", "lastName" to "New", "email" to "nia.new@example.com",
            "password" to "Passw0rd9", "password-confirm" to "Passw0rd9",
            "redirect_uri" to page.getQueryParameter("redirect_uri")!!)))

        assertTrue(host.settle().activity is MainActivity)
        // The signed-in e-mail is stored in preferences.
        assertEquals("nia.new@example.com", PreferenceImpl(app).email)
    }
}
