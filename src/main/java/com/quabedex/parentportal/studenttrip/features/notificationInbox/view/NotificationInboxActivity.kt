/*
 * Hosts the inbox list screen by giving the base activity a NotificationMainInboxFragment.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class NotificationInboxActivity : BaseActivity() {

    override fun fragment() = NotificationMainInboxFragment()

    companion object {
        // The new-task flag lets this intent be started from a Context that is not an Activity.
        fun callingIntent(context: Context) = Intent(context, NotificationInboxActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    }

}
