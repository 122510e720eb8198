/*
 * Opens the scan notification settings screen and gives BaseActivity a fresh
 * ScanNotificationSettingsFragment through fragment().
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class ScanNotificationSettingsActivity : BaseActivity() {
    public override fun fragment(): ScanNotificationSettingsFragment = ScanNotificationSettingsFragment()

    companion object {
        public fun callingIntent(context: Context): Intent =
            Intent(context, ScanNotificationSettingsActivity::class.java).also {
                // FLAG_ACTIVITY_NEW_TASK lets this Intent start from a non-Activity Context, such
                // as the application context.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
