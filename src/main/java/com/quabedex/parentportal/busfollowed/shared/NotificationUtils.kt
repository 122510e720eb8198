/*
 * Builds and posts tap-to-open system notifications for several message kinds, with each sender
 * preparing the caller's Intent before passing it to one shared private builder. Most senders take
 * an id from MessagingService.getNotificationId, add launch flags, the id, a kind marker extra and
 * kind-specific ids, and set an action that contains the id. notificationBuilder wraps the intent
 * in an immutable PendingIntent, makes sure the channel named by R.string.notification_channel_id
 * exists, and posts under that same id. The intent is changed in place, so reusing one Intent
 * across calls carries earlier extras forward.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.notification.service.MessagingService

class NotificationUtils {

    companion object {

        fun sendNotificationGeofence(
            context: Context,
            title: String,
            messageBody: String,
            intent: Intent,
            isBackground: Boolean,
            tripId: String,
            studentId: String,
        ) {
            // This one id is used three times: it is stored as an extra, built into the action and
            // reused as the notify id, so posting with an id that is already showing replaces that
            // notification.
            val notificationId = MessagingService.getNotificationId()
            // PendingIntent.getActivity starts the activity outside any existing task, which
            // requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP finishes any activities above an existing
            // instance of the target.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_id", notificationId)
            // This marker extra's value repeats its key, and it sets this kind apart from the
            // trip_change, transportation_conversation, general, goto_inbox_details and afm_type
            // markers used by the other senders.
            intent.putExtra("geofence", "geofence")
            intent.putExtra("trip_id", tripId)
            intent.putExtra("student_id", studentId)
            // PendingIntent matching ignores extras, so a per-id action stops this intent from
            // being matched to one created for an earlier notification.
            intent.action = "MainActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        fun sendNotificationTripChange(
            context: Context,
            title: String,
            messageBody: String,
            intent: Intent,
            isBackground: Boolean,
            tripId: String,
            studentId: String,
        ) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_id", notificationId)
            // Ids go under trip_change_id and trip_change_student_id here, not the trip_id and
            // student_id keys of the geofence sender, so code that reads these extras has to use
            // the key set matching the marker.
            intent.putExtra("trip_change", "trip_change")
            intent.putExtra("trip_change_id", tripId)
            intent.putExtra("trip_change_student_id", studentId)
            intent.action = "MainActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        fun sendNotificationTransportConversation(
            context: Context,
            title: String,
            messageBody: String,
            intent: Intent,
            isBackground: Boolean,
            transportationRequestId: String,
        ) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("transportation_conversation", "transportation_conversation")
            // The request id uses a camelCase key, unlike the snake_case keys used elsewhere.
            intent.putExtra("transportationRequestId", transportationRequestId)
            intent.action = "MainActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        fun sendNotificationGotoInbox(
            context: Context,
            title: String,
            messageBody: String,
            intent: Intent,
            inboxId: String,
        ) {
            val notificationId = MessagingService.getNotificationId()
            // Unlike the other senders, this one adds no launch flags and no notification_id,
            // notification_is_background or marker extra; it sets only the message, the inbox id
            // and the per-id action.
            intent.action = "NotificationInformActivity$notificationId"
            intent.putExtra("notification_message", messageBody)
            intent.putExtra("notification_id_detail", inboxId)
            notificationBuilder(
                context,
                intent,
                title,
                messageBody,
                notificationId
            )
        }

        fun sendNotificationGotoDetails(
            context: Context,
            title: String,
            messageBody: String,
            intent: Intent,
            isBackground: Boolean,
            inboxId: String,
        ) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            // Title and body are copied into extras, so they travel on the intent as well as in
            // the posted notification.
            intent.putExtra("title_notification_message", title)
            intent.putExtra("notification_message", messageBody)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("goto_inbox_details", "goto_inbox_details")
            intent.putExtra("notification_id_detail", inboxId)
            intent.action = "NotificationInformActivity$notificationId"
            notificationBuilder(
                context,
                intent,
                title,
                messageBody,
                notificationId
            )
        }

        fun sendNotificationWithOutAction(
            context: Context,
            title: String,
            messageBody: String,
            intent: Intent,
            isBackground: Boolean,
        ) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("general", "general")
            intent.action = "MainActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        fun sendNotificationAfmWithDialog(
            context: Context,
            title: String,
            messageBody: String,
            intent: Intent,
            isBackground: Boolean,
        ) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_message", messageBody)
            intent.putExtra("title_notification_message", title)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("afm_type", "afm_type")
            intent.action = "NotificationInformActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }


        /**
         * This is the final step for every sender: it turns the prepared intent into the content
         * action, builds the notification, makes sure the channel exists and posts it under
         * notificationId.
         */
        private fun notificationBuilder(
            context: Context,
            intent: Intent,
            title: String,
            messageBody: String,
            notificationId: Int,
        ) {
            // The request code is the clock truncated to Int, and with FLAG_IMMUTABLE the extras
            // are fixed when the PendingIntent is created.
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            val channelId = context.getString(R.string.notification_channel_id)
            // This is the default notification sound; from Android O on, the channel's sound
            // applies instead of this setSound value.
            val ringtoneManager = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Auto-cancel removes the notification once it is tapped; icon, title and colour are
            // always set, while the text is set only conditionally below.
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.cold_blue
                    )
                )
                .setAutoCancel(true)
                .setSound(ringtoneManager)
                .setContentIntent(pendingIntent)

            // An empty body leaves the content text unset, so the notification shows only the
            // title.
            if (messageBody.isNotEmpty()) {
                notificationBuilder.setContentText(messageBody)
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists keeps its user settings; this call must
            // come before notify, because on Oreo and later a notification for a missing channel
            // is not shown.
            notificationManager.createNotificationChannel(channel)
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }
}
