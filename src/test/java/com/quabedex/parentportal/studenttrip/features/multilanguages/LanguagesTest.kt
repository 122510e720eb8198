/*
 * Checks the language setting: choosing Spanish, saving and confirming must store the code, send
 * it to the server, and bring back MainActivity showing Spanish text. Without network, opening the
 * language screen must show the network error instead. Both tests start from openSettings, which
 * signs in and opens Settings from the More tab.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.WhichButton
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.latestDialog
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.online
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.openSettings
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.tap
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
class LanguagesTest {

    private val server = StubServer.start()

    @Before
    fun setUp() {
        server.reset()
    }

    @Test
    fun anotherLanguageIsSavedAndTheAppRestartsInIt() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.settingsLanguage).performClick()
        host.settle()
        val list = host.activity.findViewById<RecyclerView>(R.id.settingLanguageList)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.languageName).text.startsWith("Spanish") }.performClick()
        host.activity.findViewById<View>(R.id.saveSettingLanguageAction).performClick()
        // Saving opens a confirmation dialog; its positive button leads to the restart into
        // MainActivity that is checked below.
        latestDialog().tap(WhichButton.POSITIVE)
        host.settle()

        assertEquals("es", PreferenceImpl(RuntimeEnvironment.getApplication()).currentLanguage)
        assertTrue(server.snapshot("accountSettings").contains("\"language\":\"es\""))
        assertTrue(host.activity is MainActivity)
        assertTrue(host.texts().contains("Inicio"))
    }

    @Test
    fun withoutNetworkTheConnectionMessageShows() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        // The network is cut after sign-in, so only the language screen meets the offline state.
        online(false)
        host.activity.findViewById<View>(R.id.settingsLanguage).performClick()
        host.settle()

        assertTrue(host.texts().contains(text(R.string.error_network_not_available)))
    }
}
