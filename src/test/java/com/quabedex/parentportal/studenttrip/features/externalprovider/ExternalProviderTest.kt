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
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.follow
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.online
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.submitPage
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.tapLink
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

    @Before
    fun setUp() {
        StubServer.start().reset()
        online()
    }

    private fun signInThroughProvider(position: Int): AppHost {
        val host = AppHost().launch()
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
        follow(login, submitPage(page.buildUpon().clearQuery().build().toString(), mapOf(
            "kc_idp_hint" to page.getQueryParameter("kc_idp_hint")!!,
            "redirect_uri" to page.getQueryParameter("redirect_uri")!!,
            "username" to "sso.parent@example.com", "password" to "SsoPass99")))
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
    fun theSchoolSignInIsRenewedAtTheNextStart() {
        val host = signInThroughProvider(1)
        val signedInToken = AppToken(app).accessToken
        host.close()

        // The splash refreshes the token at the identity service's token endpoint, then opens home.
        assertTrue(host.launch().activity is MainActivity)
        assertNotEquals(signedInToken, AppToken(app).accessToken)
    }
}
