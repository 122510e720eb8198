/*
 * Signs in against the stub server with several seeded accounts and checks where each one ends: on
 * the home screen with stored session state, or on the sign-in screen with a message. It also
 * covers the resend-verification link, form checks that stop a request before it is sent, and a
 * sign-in attempt without network. The outcome is read from the activity the host ends on, from
 * the stored preferences and the account manager, and from snapshots of what the server recorded.
 */
package com.quabedex.parentportal.studenttrip.features.login

import android.accounts.AccountManager
import android.view.View
import android.widget.TextView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.online
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Both fields are built for each test instance, and setUp resets the server before every test,
     * so recorded state does not carry over from one test to the next.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start()

    @Before
    fun setUp() {
        server.reset()
    }

    @Test
    fun signsInWithEmailAndPasswordAndOpensHome() {
        val host = signIn("parent.one@example.com", "Passw0rd1")

        assertTrue(host.activity is MainActivity)
        val preference = PreferenceImpl(app)
        // Success is checked in three places: the preferences, the account manager (exactly one
        // account of the app's type), and the server's record of an enabled device subscription.
        assertTrue(preference.isLoggedIn)
        assertEquals("keycloak", preference.credentialIssueSource)
        assertEquals(1, AccountManager.get(app).getAccountsByType(LoginActivity.ACCOUNT_TYPE).size)
        // The snapshot is searched as text, so the match depends on the JSON having no spaces
        // around the colon.
        assertTrue(server.snapshot("deviceSubscriptions").contains("\"enabled\":true"))
    }

    @Test
    fun keycloakServerErrorFallsBackToLegacySignInWhileNotMigrated() {
        // For this account, the stored credential source must be the fallback value, and the
        // server's migration log must contain the email.
        val host = signIn("migrating@example.com", "Passw0rd7")

        assertTrue(host.activity is MainActivity)
        assertEquals("legacy", PreferenceImpl(app).credentialIssueSource)
        assertTrue(server.snapshot("migrationLogs").contains("migrating@example.com"))
    }

    @Test
    fun accountWithoutOfflineTokensSignsInWithoutThem() {
        assertTrue(signIn("nooffline@example.com", "Passw0rd6").activity is MainActivity)
    }

    @Test
    fun wrongPasswordShowsTheRedBanner() {
        val host = signIn("parent.one@example.com", "Passw0rd2")

        assertEquals(text(R.string.sign_in_error_email_pass_incorrect),
            host.activity.findViewById<TextView>(R.id.loginTvMessage).text.toString())
        // The resend link stays hidden here; it shows in the unverified-account test below.
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.resendActiveAccount).visibility)
    }

    @Test
    fun accountOfAnUnfinishedMigrationIsRefused() {
        val host = signIn("federated@example.com", "Passw0rd5")

        // Refused means the host stays on LoginActivity and shows the same message as for a wrong
        // password, so the screen does not tell the two cases apart.
        assertTrue(host.activity is LoginActivity)
        assertEquals(text(R.string.sign_in_error_email_pass_incorrect),
            host.activity.findViewById<TextView>(R.id.loginTvMessage).text.toString())
    }

    @Test
    fun unverifiedAccountResendsTheVerificationEmail() {
        val host = signIn("unverified@example.com", "Passw0rd3")
        val message = host.activity.findViewById<TextView>(R.id.loginTvMessage)
        assertEquals(text(R.string.sign_in_error_account_email_not_yet_verified), message.text.toString())

        // The resend tap is settled first; the message is then replaced by a success string
        // formatted with the email, and the server's outbox must hold a mail to that address.
        host.activity.findViewById<View>(R.id.resendActiveAccount).performClick()
        host.settle()

        assertEquals(app.getString(R.string.login_resend_email_success, "unverified@example.com"), message.text.toString())
        assertTrue(server.snapshot("outbox").contains("unverified@example.com"))
    }

    @Test
    fun theScreenRefusesAnEmptyOrMalformedEmailAndAnEmptyPasswordWithoutAsking() {
        // An empty email and an empty password each give their input its own required-field error.
        val host = signIn("", "")
        val email = host.activity.findViewById<BaseInput>(R.id.loginEmail)
        assertEquals(text(R.string.message_required_email), email.tvShowError!!.text.toString())
        assertEquals(text(R.string.message_required_password),
            host.activity.findViewById<BaseInput>(R.id.loginPassword).tvShowError!!.text.toString())

        // This address has no top-level domain and fails the screen's format check, while the
        // password is valid, so only the email error is at stake.
        email.setText("parent.one@example")
        host.activity.findViewById<BaseInput>(R.id.loginPassword).setText("Passw0rd1")
        host.activity.findViewById<View>(R.id.loginAction).performClick()
        host.settle()

        assertEquals(text(R.string.error_email_invalid), email.tvShowError!!.text.toString())
        // The server's "incorrect" banner would show had a request gone out.
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.mainErrorLogin).visibility)
    }

    @Test
    fun withoutNetworkTheNetworkMessageShows() {
        // Capabilities without internet are set on the active network before the app starts, so
        // the screen sees no network from its first check.
        online(false)
        // launch starts the app without signing in, which leaves the host on the sign-in screen
        // for the form filled in by hand below.
        val host = AppHost().launch()
        host.activity.findViewById<BaseInput>(R.id.loginEmail).setText("parent.one@example.com")
        host.activity.findViewById<BaseInput>(R.id.loginPassword).setText("Passw0rd1")
        host.activity.findViewById<View>(R.id.loginAction).performClick()
        host.settle()

        assertEquals(text(R.string.error_network_not_available),
            host.activity.findViewById<TextView>(R.id.loginTvMessage).text.toString())
    }
}
