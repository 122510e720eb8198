/*
 * Checks that a child whose district has scan notifications switched off shows a switch that
 * cannot be clicked, and that tapping the row opens a dialog. The test edits one feature
 * permission in the seed JSON, writes the result to a temporary file and starts the stub server
 * from that file. It then signs in, walks through the settings screens in order, finds the child's
 * row in the scan notification list and checks the switch and the dialog.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** A district that does not allow scan notifications: its children's switches are grey and locked. */
@RunWith(RobolectricTestRunner::class)
class ScanNotificationSettingsTest {

    @Test
    fun aStudentOfADistrictWithoutThePermissionHasAGreySwitchAndATapSaysWhy() {
        // The seed is read from the working directory. The next line turns off the "enable" flag
        // of one permission under one tenant; getAsJsonObject throws if any key on that path is
        // missing.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("featurePermissions").getAsJsonObject("tenants").getAsJsonObject("tenant-springfield")
            .getAsJsonObject("PP:SSN:STL").addProperty("enable", false)
        // The edited seed goes to a temporary file that is deleted when the JVM exits, so the
        // shared seed.json stays untouched for other tests.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The server port comes from the stubserver.port system property and falls back to 443
        // when it is unset.
        StubServer.start(file.toPath(), Integer.getInteger("stubserver.port", 443)).reset()

        // More > Settings > Notifications > Scan notifications.
        val host = signIn()
        host.activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        host.settle()
        // Each click opens the next screen, so the order matters and settle() must run after each
        // click before the next id is looked up.
        for (id in listOf(R.id.settings, R.id.settingsNotification, R.id.notificationSettingScanOption)) {
            host.activity.findViewById<View>(id).performClick()
            host.settle()
        }

        val list = host.activity.findViewById<RecyclerView>(R.id.scanNotificationList)
        // Only the rows the RecyclerView has laid out are searched. single throws unless exactly
        // one of those rows shows this name.
        val bart = (0 until list.childCount).map(list::getChildAt)
            .single { it.findViewById<TextView>(R.id.subscriptionName).text.toString() == "Bart Simpson" }
        // The grey, locked switch shows up as a switch that is not clickable. The click then goes
        // to the row itself, and the row must open a dialog.
        assertFalse(bart.findViewById<SwitchCompat>(R.id.subscriptionStatus).isClickable)
        bart.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
