/*
 * Drives Settings > Notifications and its two sub-screens after the real sign-in done in setUp.
 * The enable switch mirrors the system's notification permission, and tapping it opens the system
 * page for this package. Each switch on a sub-screen changes a server row, which the tests check
 * by parsing a table snapshot as JSON. Screens are reached through the More tab, with
 * host.settle() after every tap.
 */
package com.quabedex.parentportal.busfollowed.features.notificationSetting

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view.BusNotificationSettingsActivity
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.confirm
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view.ScanNotificationSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Settings > Notifications, and the scan and vehicle notification screens it opens. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server is started when the test class is built and reset before each test in setUp.
     */
    private val server = StubServer.start()
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        server.reset()
        host = signIn("parent.one@example.com", "Passw0rd1")
    }

    @Test
    fun theSwitchShowsTheSystemPermissionAndOpensTheSystemPage() {
        openNotificationSettings()

        val enable = host.activity.findViewById<SwitchCompat>(R.id.notificationSettingEnable)
        // The shadow NotificationManager reports notifications as enabled by default, so the
        // switch starts checked.
        assertTrue(enable.isChecked)
        for (row in listOf(R.id.notificationSettingTripOption, R.id.notificationSettingBusOption, R.id.notificationSettingScanOption)) {
            assertEquals(View.VISIBLE, host.activity.findViewById<View>(row).visibility)
        }

        enable.performClick()
        val systemPage = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, systemPage.action)
        assertEquals(app.packageName, systemPage.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun comingBackFromTheSystemPageDoesNotOpenItAgain() {
        // Built directly instead of through the More tab, so the lifecycle can be stepped by hand
        // below.
        val screen = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup()
        val enable = screen.get().findViewById<SwitchCompat>(R.id.notificationSettingEnable)
        enable.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // Back from the system page with notifications still on there.
        screen.pause().stop().restart().resume()

        assertTrue(enable.isChecked)
        // After the resume the switch still shows on, and no second system page was started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withNotificationsOffInTheSystemTheRowsAreHidden() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openNotificationSettings()

        assertFalse(host.activity.findViewById<SwitchCompat>(R.id.notificationSettingEnable).isChecked)
        for (row in listOf(R.id.notificationSettingTripOption, R.id.notificationSettingBusOption, R.id.notificationSettingScanOption)) {
            // The rows are INVISIBLE rather than GONE, so they keep their space in the layout.
            assertEquals(View.INVISIBLE, host.activity.findViewById<View>(row).visibility)
        }
    }

    @Test
    fun scanNotificationsHaveASwitchPerStudentThatTurnsThemOff() {
        openNotificationSettings()
        host.activity.findViewById<View>(R.id.notificationSettingScanOption).performClick()
        host.settle()
        assertTrue(host.activity is ScanNotificationSettingsActivity)

        // Finds the row by the student's displayed name, because its position in the list is not
        // fixed.
        val bartSwitch = row(R.id.scanNotificationList, "Bart Simpson").findViewById<SwitchCompat>(R.id.subscriptionStatus)
        assertTrue(bartSwitch.isChecked)
        bartSwitch.performClick()
        host.settle()
        assertFalse(bartSwitch.isChecked)
        // After the tap, the server row rs-0001 has enabled set to false.
        assertFalse(serverRow("ridershipSubscriptions", "rs-0001")["enabled"].asBoolean)
    }

    @Test
    fun vehicleNotificationsListTheFollowedBusesWithAlertZonesEachWithASwitch() {
        openNotificationSettings()
        host.activity.findViewById<View>(R.id.notificationSettingBusOption).performClick()
        host.settle()
        assertTrue(host.activity is BusNotificationSettingsActivity)

        val list = host.activity.findViewById<RecyclerView>(R.id.rvBusNotification)
        assertEquals(1, list.adapter!!.itemCount)
        val bus = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("SPRING-BUS", bus.findViewById<TextView>(R.id.tv_registration_code).text.toString())
        val switch = bus.findViewById<SwitchCompat>(R.id.switch_bus_status_notification)
        assertTrue(switch.isChecked)

        switch.performClick()
        host.settle()
        // Vehicle rows name this field enable, while ridership rows name it enabled.
        assertFalse(serverRow("accessRequests", "ar-0002")["enable"].asBoolean)
    }

    /** More > Settings > Notifications. */
    private fun openNotificationSettings() {
        // Tab index 4 is More.
        host.activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        host.settle()
        host.activity.findViewById<View>(R.id.settings).performClick()
        host.settle()
        host.activity.findViewById<View>(R.id.settingsNotification).performClick()
        host.settle()
        assertTrue(host.activity is NotificationSettingActivity)
    }

    private fun row(listId: Int, name: String): View {
        val list = host.activity.findViewById<RecyclerView>(listId)
        // Only children that are currently attached are searched, so the named row has to be on
        // screen.
        return (0 until list.childCount).map(list::getChildAt)
            .single { it.findViewById<TextView>(R.id.subscriptionName).text.toString() == name }
    }

    /**
     * single() fails unless exactly one row in the table has this id.
     */
    private fun serverRow(table: String, id: String) =
        JsonParser.parseString(server.snapshot(table)).asJsonArray.map { it.asJsonObject }.single { it["id"].asString == id }
}
