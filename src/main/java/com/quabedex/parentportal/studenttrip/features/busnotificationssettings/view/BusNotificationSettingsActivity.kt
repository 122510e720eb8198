/*
 * Hosts the bus notification settings screen, which shows a BusNotificationSettingsFragment inside
 * the shared BaseActivity, and builds the Intent that opens it.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

internal class BusNotificationSettingsActivity : BaseActivity() {

    override fun fragment() = BusNotificationSettingsFragment()

    companion object {
        fun callingIntent(context: Context) =
                Intent(context, BusNotificationSettingsActivity::class.java).apply {
                    // NEW_TASK is ORed into the existing flags, which lets callers start this
                    // screen from a non-Activity Context such as the application context.
                    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
                }
    }
}
