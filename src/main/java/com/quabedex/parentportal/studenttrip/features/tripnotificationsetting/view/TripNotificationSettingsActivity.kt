/*
 * Hosts the trip notification settings screen: callingIntent builds a plain Intent without extras
 * that starts this activity, and fragment() supplies a new TripNotificationSettingsFragment.
 */
package com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class TripNotificationSettingsActivity: BaseActivity() {

    companion object {
        const val EXTRA_STUDENT = "student"

        fun callingIntent(context: Context): Intent {
            return Intent(context, TripNotificationSettingsActivity::class.java)
        }
    }

    override fun fragment(): TripNotificationSettingsFragment {
        return TripNotificationSettingsFragment()
    }
}
