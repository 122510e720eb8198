/*
 * Checks that the Settings and Districts rows of the fifth home tab start their activities,
 * reading the started intents from the queue instead of waiting for the screens to open.
 */
package com.quabedex.parentportal.studenttrip.features.more

import android.view.View
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.districts.view.DistrictsActivity
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MoreTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    @Test
    fun rowsOpenSettingsAndDistricts() {
        // openTab(4) selects the fifth tab, the last one in the list MainActivityTest checks.
        val host = signIn().openTab(4)

        host.activity.findViewById<View>(R.id.settings).performClick()
        // nextStartedActivity takes intents from the queue in order, so each assertion reads the
        // intent from the click just before it.
        assertEquals(SettingsActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        host.activity.findViewById<View>(R.id.district).performClick()
        assertEquals(DistrictsActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
