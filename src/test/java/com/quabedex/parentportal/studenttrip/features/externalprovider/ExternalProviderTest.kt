/*
 * Signs in through an external identity provider and checks where the app lands.
 * signInThroughProvider starts the app, taps the provider link and picks a row in the provider
 * list. It then hands that activity's result back to the sign-in screen by hand. Finally it reads
 * the URL the web view last loaded and submits the provider's form with kc_idp_hint, redirect_uri
 * and the credentials, following the answer in the sign-in screen. The tests check the issue
 * source, the stored email, the children listed for a school account, and that a restart replaces
 * the stored access token.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider

import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.studenttrip.features.externalprovider.view.ExternalProviderActivity
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.follow
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.online
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.submitPage
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.tapLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Sign-in through a school's identity provider (the stand-in lists an OIDC one, then a SAML one). */
@RunWith(RobolectricTestRunner::class)
class ExternalProviderTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        StubServer.start().reset()
        // The network is marked online after the reset, before each test starts the app.
        online()
    }

    /** The app's screens are closed, so the next test's sign-in starts a home screen of its own. */
    @After
    fun tearDown() {
        host.close()
    }

    /**
     * position is the row in the provider list: 0 picks the first provider listed and 1 the
     * second. The default user and password are the provider account's.
     */
    private fun signInThroughProvider(position: Int, user: String = "sso.parent@example.com", password: String = "SsoPass99"): AppHost {
        host = AppHost().launch()
        // The sign-in activity is kept, so its web view and result are reached even while the
        // picker is in front.
        val login = host.activity
        login.findViewById<TextView>(R.id.loginWithExternalIDP).tapLink()
        host.settle()
        val picker = host.activity as ExternalProviderActivity
        picker.findViewById<RecyclerView>(R.id.rv_providers).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Android hands the picker's answer back to the sign-in screen.
        shadowOf(login).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.settle()

        // The provider's page, filled in and sent, sends the web view back to the app.
        val page = Uri.parse(shadowOf(login.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // The query is dropped from the URL, and its two parameters are sent back as form fields
        // together with the user and password.
        follow(login, submitPage(page.buildUpon().clearQuery().build().toString(), mapOf(
            "kc_idp_hint" to page.getQueryParameter("kc_idp_hint")!!,
            "redirect_uri" to page.getQueryParameter("redirect_uri")!!,
            "username" to user, "password" to password)))
        return host.settle()
    }

    @Test
    fun signsInThroughAnOidcProvider() {
        assertTrue(signInThroughProvider(0).activity is MainActivity)
        assertEquals("SSO", PreferenceImpl(app).credentialIssueSource)
    }

    @Test
    fun signsInThroughASamlProvider() {
        assertTrue(signInThroughProvider(1).activity is MainActivity)
        assertEquals("sso.parent@example.com", PreferenceImpl(app).email)
    }

    @Test
    fun aSchoolAccountReadsItsChildrenOnStudents() {
        val list = signInThroughProvider(0, "parent.one@example.com", "Passw0rd1").openTab(1).activity
            .findViewById<RecyclerView>(R.id.listStudents)
        assertEquals(listOf("Bart Simpson", "Milhouse Van Houten"), list.rows().map { it.findViewById<TextView>(R.id.studentName).text.toString() })
    }

    @Test
    fun theSchoolSignInIsRenewedAtTheNextStart() {
        val host = signInThroughProvider(1)
        // The token from the first sign-in is kept, to compare with the token after the restart.
        val signedInToken = AppToken(app).accessToken
        host.close()

        // The splash refreshes the token at the identity service's token endpoint, then opens home.
        assertTrue(host.launch().activity is MainActivity)
        assertNotEquals(signedInToken, AppToken(app).accessToken)
    }
}
