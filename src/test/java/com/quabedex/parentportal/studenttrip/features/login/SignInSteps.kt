package com.quabedex.parentportal.studenttrip.features.login

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import androidx.test.platform.app.InstrumentationRegistry
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What a user does on the way in besides signing in (HomeSteps.signIn), shared by the sign-in and settings tests. */
object SignInSteps {

    /** The phone's network reaches the internet, or not. */
    fun online(reachesInternet: Boolean = true) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (reachesInternet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** A tap on the link inside a text. */
    fun TextView.tapLink() {
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)
    }

    fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    fun MaterialDialog.tap(button: WhichButton) = getActionButton(button).performClick()

    fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** Signs in and opens Settings from the More tab of home. */
    fun openSettings(email: String, password: String): AppHost {
        val host = signIn(email, password).openTab(4)
        host.activity.findViewById<View>(R.id.settings).performClick()
        return host.settle()
    }

    /** What a page in the web view does when its form is sent: the address the server sends it on to. */
    fun submitPage(url: String, form: Map<String, String>): Uri {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        return Uri.parse(connection.getHeaderField("Location"))
    }

    /**
     * The web view of the sign-in screen is sent on to uri; a link the app handles comes back to the
     * sign-in screen on top of its task (singleTop), as Android routes it.
     */
    fun follow(login: Activity, uri: Uri) {
        val webView = login.findViewById<WebView>(R.id.webview)
        webView.webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = uri
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(login, link)
    }
}
