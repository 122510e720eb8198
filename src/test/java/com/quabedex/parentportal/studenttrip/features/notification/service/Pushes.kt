package com.quabedex.parentportal.studenttrip.features.notification.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.quabedex.parentportal.AppHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages as Firebase delivers them, and the notifications they leave. The process lifecycle the messaging
 * service reads is attached once a JVM, so a test that needs the app's foreground or background keeps a class of its own.
 */
object Pushes {

    /** The notifications the app shows. */
    val notifications: List<Notification> get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** Firebase hands a data message to the app's messaging service. */
    fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(bundleOf("from" to "1234567890", *data))
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /** A tap on the notification: its intent is sent; the screen it opens is in front. */
    fun AppHost.tap(notification: Notification) = notification.contentIntent.send().let { settle().activity }
}
