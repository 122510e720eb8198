/*
 * Posts system notifications that open an activity when tapped. The Intent passed in is modified
 * in place: it gets flags, a fresh id from MessagingService.getNotificationId() stored as the
 * notification_id extra, and an action made of a prefix plus that id.
 * sendNotificationStudentRiderShip adds the student and bus extras and hands off to the private
 * notificationBuilder. sendNotification builds its notification inline, without a title. Both
 * register the channel named by R.string.notification_channel_id before each notify call.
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

class NotificationUtil {
    companion object {
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val KEY_NOTIFICATION_ACTION = "NotificationInformActivity"
        fun sendNotificationStudentRiderShip(
            context: Context, title: String,
            messageBody: String,
            intent: Intent, isBackground: Boolean,
            studentId: String, studentLastName: String,
            studentFirstName: String, busName: String, busNumber: String, vehicleId: String
        ) {
            val notificationId = MessagingService.getNotificationId()

            // Inside run the receiver is this Intent, so these calls mutate the caller's object.
            // CLEAR_TOP with NEW_TASK brings the target activity's task forward and closes any
            // activities above an existing instance of it.
            intent.run {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("notification_is_background", isBackground)
                intent.putExtra(NotificationUtil.KEY_NOTIFICATION_ID, notificationId)
                intent.putExtra("ridership_student_id", studentId)
                intent.putExtra("ridership_last_name", studentLastName)
                intent.putExtra("ridership_first_name", studentFirstName)
                intent.putExtra("ridership_bus_number", busNumber)
                intent.putExtra("ridership_bus_name", busName)
                intent.putExtra("ridership_vehicle_id", vehicleId)
                intent.putExtra("student_ridership", "student_ridership")
                // Intent matching compares the action but ignores extras. Appending the id keeps
                // each notification's PendingIntent distinct, so a tap never resolves to an
                // earlier PendingIntent carrying older extras.
                intent.action = "MainActivity" + notificationId
            }

            notificationBuilder(context, intent, title, messageBody, notificationId)

        }
        private  fun notificationBuilder(
            context: Context, intent: Intent,
            title: String, messageBody: String, notificationId:Int) {
            // The request code is the current time truncated to an Int, which also varies between
            // calls. FLAG_MUTABLE lets the wrapped Intent be filled in further when it is sent.
            val pendingIntent = PendingIntent.getActivity(
                context, System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_MUTABLE
            )
            val channelId = context.getString(R.string.notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not reset the importance the user
            // set, so calling this before every notify keeps the channel present without
            // overriding user choices.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            // The same notificationId is used here and in the intent extra, tying the posted
            // notification to the activity it opens.
            notificationManager.notify(notificationId, notificationBuilder.build())
        }

        fun sendNotification(context: Context, messageBody: String, intent: Intent ,className :String) {
            val notificationId = MessagingService.getNotificationId()

            intent.run {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(NotificationUtil.KEY_NOTIFICATION_ID, notificationId)
                intent.action = className + notificationId
            }


            // Request code 0 is shared by every call, so only the id-suffixed action keeps these
            // PendingIntents apart.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_MUTABLE
            )
            val channelId = context.getString(R.string.notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentText(messageBody)
                .setColor(context.resources.getColor(R.color.colorAccent))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

}
