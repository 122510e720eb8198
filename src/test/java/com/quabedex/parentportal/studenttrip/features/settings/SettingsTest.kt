/*
 * Tests the settings screen after sign-in. The tests cover which screen each row starts, the help
 * page in the web view, the password reset request, and sign-out. Each test signs in through
 * openSettings against a stub server that was reset in setUp. The tests then check the started
 * activities with Robolectric's application shadow, and check the server's tables as snapshot
 * text.
 */
package com.quabedex.parentportal.studenttrip.features.settings

import android.accounts.AccountManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.features.notificationSetting.NotificationSettingActivity
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view.CheckingUpdateSettingActivity
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordActivity
import com.quabedex.parentportal.studenttrip.features.login.LoginActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.openSettings
import com.quabedex.parentportal.studenttrip.features.measurement.MeasurementSettingActivity
import com.quabedex.parentportal.studenttrip.features.multilanguages.MultiLanguagesSettingActivity
import com.quabedex.parentportal.studenttrip.features.profile.view.ProfileActivity
import com.quabedex.parentportal.studenttrip.features.settings.view.AccountDeletionActivity
import com.quabedex.parentportal.studenttrip.features.webview.WebViewActivity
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
class SettingsTest {

    /**
     * Robolectric's application, used to read started intents, saved preferences and accounts.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start()

    @Before
    fun setUp() {
        server.reset()
    }

    /**
     * All rows are clicked on the same settings activity and settle() is never called. Each
     * nextStartedActivity call takes the oldest intent that has not been read, so every click must
     * start exactly one activity, or the rows and intents fall out of step. component!! throws if
     * an intent has no explicit component.
     */
    @Test
    fun rowsOpenTheirScreens() {
        val settings = openSettings("parent.one@example.com", "Passw0rd1").activity
        listOf(
            R.id.profileEdit to ProfileActivity::class.java,
            R.id.changePasswordSetting to ForgotPasswordActivity::class.java,
            R.id.settingsNotification to NotificationSettingActivity::class.java,
            R.id.settingsLanguage to MultiLanguagesSettingActivity::class.java,
            R.id.settingsUnit to MeasurementSettingActivity::class.java,
            R.id.settingsCheckForUpdate to CheckingUpdateSettingActivity::class.java,
            R.id.settingsAccountDeletion to AccountDeletionActivity::class.java
        ).forEach { (row, screen) ->
            settings.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun helpOpensInTheWebView() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.settingsFaqTxt).performClick()
        host.settle()

        assertTrue(host.activity is WebViewActivity)
        // The web view shadow reports the last URL loaded, and the title must be the settings help
        // string.
        assertEquals("https://www.company.example/parent-help/#parentportal",
            shadowOf(host.activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(host.activity.getString(R.string.settings_faq),
            host.activity.findViewById<TextView>(R.id.webViewTitle).text.toString())
    }

    @Test
    fun changePasswordSendsTheResetToTheSignedInEmail() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.changePasswordSetting).performClick()
        // Submit is tapped without typing anything, so the reset can only reach the signed-in
        // account's email if the form is filled in for it.
        host.settle().activity.findViewById<View>(R.id.forgotPasswordSubmit).performClick()
        host.settle()

        assertTrue(host.activity is ForgotPasswordActivity)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layoutForgotPasswordSuccess).visibility)
        // The reset email is checked as the account's address appearing anywhere in the server's
        // outbox.
        assertTrue(server.snapshot("outbox").contains("parent.one@example.com"))
    }

    @Test
    fun signOutReturnsToSignIn() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.tvHomeSettingsLogout).performClick()
        host.settle()

        // Sign-out must leave all three traces cleared: the login flag in preferences, the
        // accounts of this type in AccountManager, and the push subscription on the server.
        assertTrue(host.activity is LoginActivity)
        assertFalse(PreferenceImpl(app).isLoggedIn)
        assertEquals(0, AccountManager.get(app).getAccountsByType(LoginActivity.ACCOUNT_TYPE).size)
        // The device's push subscription, made at sign-in, is turned off.
        assertTrue(server.snapshot("deviceSubscriptions").contains("\"enabled\":false"))
    }
}
