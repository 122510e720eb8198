/*
 * Covers account deletion from settings for two kinds of account and for a wrong password. Each
 * test runs the shared deleteAccount steps: sign in, open the deletion screen, type a password,
 * tap delete and wait. It then checks which screen is shown and what the server's users table
 * holds.
 */
package com.quabedex.parentportal.studenttrip.features.settings

import android.view.View
import android.widget.EditText
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.openSettings
import com.quabedex.parentportal.studenttrip.features.settings.view.AccountDeletionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {

    /**
     * The server is started when the test instance is built, and setUp resets it before each test
     * so that deletions do not carry over between tests.
     */
    private val server = StubServer.start()

    @Before
    fun setUp() {
        server.reset()
    }

    /**
     * The password used to sign in and the password typed for deletion are separate parameters, so
     * one test can sign in correctly and then confirm with a different password.
     */
    private fun deleteAccount(email: String, signInPassword: String, password: String): AppHost {
        val host = openSettings(email, signInPassword)
        host.activity.findViewById<View>(R.id.settingsAccountDeletion).performClick()
        host.settle()
        // This assertion stops the helper early if the settings row did not open the deletion
        // screen.
        assertTrue(host.activity is AccountDeletionActivity)
        host.activity.findViewById<EditText>(R.id.edt_password).setText(password)
        host.activity.findViewById<View>(R.id.btn_delete_account).performClick()
        return host.settle()
    }

    @Test
    fun deletedAccountIsGoneAndSignedOut() {
        val host = deleteAccount("legacy.parent@example.com", "Legacy123", "Legacy123")

        assertTrue(host.activity is LoginActivity)
        // The snapshot is checked as raw text, so the account must not appear anywhere in the
        // users table.
        assertFalse(server.snapshot("users").contains("legacy.parent@example.com"))
    }

    @Test
    fun keycloakAccountIsDeactivatedAndSignedOut() {
        val host = deleteAccount("parent.one@example.com", "Passw0rd1", "Passw0rd1")

        assertTrue(host.activity is LoginActivity)
        // The account stays on the server, switched off.
        assertTrue(server.snapshot("users").contains("parent.one@example.com"))
        assertTrue(server.snapshot("users").contains("\"enabled\":false"))
    }

    @Test
    fun aWrongPasswordIsRefused() {
        // Here the typed password differs from the sign-in password by one character.
        val host = deleteAccount("parent.one@example.com", "Passw0rd1", "Passw0rd2")

        assertTrue(host.activity is AccountDeletionActivity)
        // On refusal the deletion screen stays open and shows its invalid-credentials message.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.tv_invalid_credentials).visibility)
    }
}
