/*
 * Hosts the vehicle notification settings screen by giving the base activity its fragment, and
 * builds the intent that opens it.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class NotificationVehiclesSettingActivity : BaseActivity() {
    override fun fragment() = NotificationVehiclesSettingFragment()

    companion object {
            fun callingIntent(context: Context) = Intent(context,NotificationVehiclesSettingActivity::class.java).apply {
                // The new-task flag lets the intent be started from a context that is not an
                // activity, such as the application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
