/*
 * Hosts the notification detail screen, whose content comes from NotificationInboxDetailsFragment.
 * callingIntent packs the chosen notification, its type, the inbox tab and its list position into
 * extras. Those extras use the keys declared in this companion.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification

class NotificationInboxDetailsActivity : BaseActivity() {

    override fun fragment() = NotificationInboxDetailsFragment()

    companion object {
        // Of these keys, callingIntent writes only the notification, type, tab and index keys; the
        // refresh key is not set here.
        const val EXTRA_INBOX_NOTIFICATION = "inbox_notification"
        const val EXTRA_INBOX_NOTIFICATION_REFRESH = "inbox_notification_refresh"
        const val EXTRA_INBOX_NOTIFICATION_TYPE = "inbox_notification_type"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_TAB = "inbox_notification_type_tab"
        // These five constants are string values rather than extra keys, despite the EXTRA_
        // prefix.
        const val EXTRA_INBOX_NOTIFICATION_TYPE_HAS_NOTIFICATION = "has_notification"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_NONE_NOTIFICATION = "none"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_TAB_MESSAGE = "message"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_TAB_NOTIFICATION = "notification"
        const val EXTRA_INBOX_NOTIFICATION_TYPE_TAB_ALL = "all"
        const val EXTRA_INBOX_NOTIFICATION_INDEX= "inbox_notification_index"
        fun callingIntent(context: Context, inboxNotification: InboxNotification, type: String,typeTab:String?,position:Int) =
            Intent(context, NotificationInboxDetailsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // putExtra accepts an InboxNotification only if it is Parcelable or Serializable,
                // so that entity must stay one of them.
                putExtra(EXTRA_INBOX_NOTIFICATION, inboxNotification)
                putExtra(EXTRA_INBOX_NOTIFICATION_TYPE, type)
                // typeTab may be null, and a null String extra is still stored under its key.
                putExtra(EXTRA_INBOX_NOTIFICATION_TYPE_TAB, typeTab)
                // The position is stored as an Int extra.
                putExtra(EXTRA_INBOX_NOTIFICATION_INDEX, position)
            }
    }


}
