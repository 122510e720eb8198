/*
 * Checks the measurement-unit flow from Settings: picking the second entry and saving must store
 * METRIC in the preferences, send it to the server's account settings, and return to
 * SettingsActivity.
 */
package com.quabedex.parentportal.studenttrip.features.measurement

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.studenttrip.features.login.SignInSteps.openSettings
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class UnitsTest {

    private val server = StubServer.start()

    @Before
    fun setUp() {
        server.reset()
    }

    @Test
    fun metricIsSavedAndTheScreenCloses() {
        val host = openSettings("parent.one@example.com", "Passw0rd1")
        host.activity.findViewById<View>(R.id.settingsUnit).performClick()
        host.settle()
        // Imperial is listed first, Metric second.
        host.activity.findViewById<RecyclerView>(R.id.settingMeasurementList).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.activity.findViewById<View>(R.id.saveSettingMeasurementAction).performClick()
        host.settle()

        assertEquals("METRIC", PreferenceImpl(RuntimeEnvironment.getApplication()).currentUnit)
        assertTrue(server.snapshot("accountSettings").contains("\"unit\":\"METRIC\""))
        // After saving, the unit screen has closed and the host is back on SettingsActivity.
        assertTrue(host.activity is SettingsActivity)
    }
}
