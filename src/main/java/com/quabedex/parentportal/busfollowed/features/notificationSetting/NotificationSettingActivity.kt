/*
 * Hosts the notification settings screen by giving the base activity its fragment, and builds the
 * intent that opens that screen.
 */
package com.quabedex.parentportal.busfollowed.features.notificationSetting

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class NotificationSettingActivity : BaseActivity() {

    override fun fragment() = NotificationSettingFragment()

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, NotificationSettingActivity::class.java)
            // This flag lets the intent be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

}
