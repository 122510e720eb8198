/*
 * Handles Firebase Cloud Messaging data messages for a logged-in user: it reads title, message and
 * inboxId from the payload and branches on its "type" to a NotificationUtils helper or a direct
 * MainActivity launch. The service also observes the app process lifecycle, where ON_STOP and
 * ON_START flip isOnAppBackgrounded, which every notification call receives. An AFM_UPDATE that
 * arrives while backgrounded only sets isOnAppBackgroundedPause, and the next ON_START then posts
 * the sticky AfmEvent and opens MainActivity. For that reason onDestroy leaves the observer
 * registered while such a replay is pending, and onAppForegrounded removes it later. All three
 * flags are changed under the service's own monitor.
 */
package com.quabedex.parentportal.studenttrip.features.notification.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.NotificationUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.studenttrip.features.home.entity.AfmEvent
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxDetailsActivity
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.StudentRiderShipEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Receives Firebase messages and shows the matching notification.
 */
class MessagingService : FirebaseMessagingService(), LifecycleObserver {

    /**
     * Starts true, so messages that arrive before the first ON_START are treated as background.
     */
    private var isOnAppBackgrounded: Boolean = true
    /**
     * Set only by an AFM_UPDATE received in background, and cleared once when the replay runs.
     */
    private var isOnAppBackgroundedPause: Boolean = false
    /**
     * Lets onAppForegrounded detach an observer that onDestroy left registered.
     */
    private var isDestroyed: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // ProcessLifecycleOwner reports ON_START and ON_STOP for the app's activities as a whole,
        // not for this service.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @Synchronized
    override fun onDestroy() {
        // Set under the same lock as onAppForegrounded, so a pending replay sees either the live
        // service or this flag, never half of both.
        isDestroyed = true
        // A deferred AFM_UPDATE is replayed by onAppForegrounded, so the observer stays until then.
        if (!isOnAppBackgroundedPause) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
        super.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Synchronized
    fun onAppBackgrounded() {
        Log.d(TAG, "App in background")
        // Fires when the app's last visible activity stops.
        isOnAppBackgrounded = true
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Synchronized
    fun onAppForegrounded() {
        Log.d(TAG, "App in foreground")
        isOnAppBackgrounded = false
        // Replays the deferred AFM_UPDATE; the flag is cleared first so the replay runs once per
        // deferred message.
        if (isOnAppBackgroundedPause) {
            Log.d(TAG, "isOnAppBackgroundedPause")
            isOnAppBackgroundedPause = false
            EventBus.getDefault().postSticky(AfmEvent(1120))
            val mainIntent = Intent(this, MainActivity::class.java)
            // NEW_TASK is required to start an activity from a Service context, and CLEAR_TOP
            // reuses an existing MainActivity by removing the activities above it.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
        }
        // Covers the case where onDestroy skipped removal because a replay was pending.
        if (isDestroyed) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val pref: Preference = PreferenceImpl(application)
        // Check if user is logged in
        if (pref.isLoggedIn) {
            try {
                // If from is null, the !! throws and the catch below ends handling with only a log
                // line.
                Log.d(TAG, "From: " + remoteMessage.from!!)
                Log.d(TAG, "Is background: $isOnAppBackgrounded")

                // Check if message contains a data payload.
                if (remoteMessage.data.isNotEmpty()) {
                    Log.d(TAG, "Message data payload: " + remoteMessage.data)
                    val dataNotification: Map<String, String> = remoteMessage.data
                    val defaultTitle = getString(R.string.notification_title)
                    var notificationTitle = dataNotification["title"]
                    // A title that is missing, empty or the literal text "null" falls back to
                    // R.string.notification_title; for example, {"title":"null"} shows the default
                    // title.
                    if(notificationTitle == null || notificationTitle.isEmpty() || notificationTitle == NULL_STRING)
                        notificationTitle = defaultTitle

                    // The message and inboxId use the same three checks, but they fall back to the
                    // empty() value instead of a resource.
                    var notificationMessage = String.empty()
                    if(dataNotification["message"] != null
                            && dataNotification["message"]!!.isNotEmpty()
                            && dataNotification["message"] != NULL_STRING)
                        notificationMessage = dataNotification["message"]!!

                    var inboxId = String.empty()
                    if(dataNotification["inboxId"] != null
                            && dataNotification["inboxId"]!!.isNotEmpty()
                            && dataNotification["inboxId"] != NULL_STRING)
                        inboxId = dataNotification["inboxId"]!!

                    // Compares the raw type string with NotificationType values, case sensitive;
                    // TRANSPORTATION_CONVERSATION, TRANSPORTATION_STATUS_CHANGE and unknown types
                    // have no branch of their own and reach else.
                    when (dataNotification["type"]) {
                        null -> {
                            // No type given: nothing is shown
                        }
                        NotificationType.DEFAULT.value -> {
                            gotoInboxNotificationDetails(notificationTitle, notificationMessage, inboxId)
                        }
                        NotificationType.TRANSPORTATION_REQUEST.value -> {
                            gotoInboxNotificationDetails(notificationTitle, notificationMessage, inboxId)
                        }
                        NotificationType.AFM_UPDATE.value -> {
                            val mainIntent = Intent(this, MainActivity::class.java)
                            // The lock makes reading isOnAppBackgrounded and setting the pause
                            // flag atomic against onAppForegrounded, so an ON_START cannot slip
                            // between them and miss the replay.
                            synchronized(this) {
                                // Reset first, so an AFM_UPDATE in foreground cancels a replay
                                // still pending from an earlier background message.
                                isOnAppBackgroundedPause = false
                                if (!isOnAppBackgrounded) {
                                    EventBus.getDefault().postSticky(AfmEvent(1120))
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(mainIntent)
                                } else {
                                    Log.d(TAG, "isOnAppBackgroundedPause==true")
                                    isOnAppBackgroundedPause = true
                                }
                            }
                            // The notification is posted in both cases; the intent carries the
                            // launch flags only when the app was in foreground.
                            NotificationUtils.sendNotificationAfmWithDialog(this, notificationTitle, notificationMessage, mainIntent, isOnAppBackgrounded)
                        }
                        NotificationType.GEOFENCING.value -> {
                            var tripId = String.empty()
                            var studentId = String.empty()
                            if (dataNotification["metadata"] != null && dataNotification["metadata"]!!.isNotEmpty()) {
                                var metadataStr = dataNotification["metadata"]
                                // Every adjacent pair of single quotes is removed before parsing;
                                // malformed JSON throws into the catch below, so no notification
                                // is posted.
                                metadataStr = metadataStr?.replace("''", "")
                                val metadata = JSONObject(metadataStr)
                                if (metadata.has("tripId")) {
                                    // Empty tripId or studentId values keep the empty() default,
                                    // the same as absent keys.
                                    if (metadata.getString("tripId").isNotEmpty()) {
                                        tripId = metadata.getString("tripId")
                                    }
                                }
                                if (metadata.has("studentId")) {
                                    if (metadata.getString("studentId").isNotEmpty()) {
                                        studentId = metadata.getString("studentId")
                                    }
                                }
                            }
                            val mainIntent = Intent(this, MainActivity::class.java)
                            NotificationUtils.sendNotificationGeofence(this, notificationTitle, notificationMessage, mainIntent, isOnAppBackgrounded, tripId, studentId)
                        }
                        // Parses metadata exactly like GEOFENCING; only the NotificationUtils call
                        // differs.
                        NotificationType.TRIP_CHANGE.value -> {
                            var tripId = String.empty()
                            var studentId = String.empty()

                            if (dataNotification["metadata"] != null && dataNotification["metadata"]!!.isNotEmpty()) {
                                var metadataStr = dataNotification["metadata"]
                                metadataStr = metadataStr?.replace("''", "")
                                val metadata = JSONObject(metadataStr)
                                if (metadata.has("tripId")) {
                                    if (metadata.getString("tripId").isNotEmpty()) {
                                        tripId = metadata.getString("tripId")
                                    }
                                }
                                if (metadata.has("studentId")) {
                                    if (metadata.getString("studentId").isNotEmpty()) {
                                        studentId = metadata.getString("studentId")
                                    }
                                }
                            }
                            val mainIntent = Intent(this, MainActivity::class.java)
                            NotificationUtils.sendNotificationTripChange(this, notificationTitle, notificationMessage, mainIntent, isOnAppBackgrounded, tripId, studentId)
                        }
                        NotificationType.STUDENTRIDERSHIP.value -> {
                            // Posted sticky so that a subscriber registered after this call still
                            // receives the latest StudentRiderShipEvent.
                            EventBus.getDefault().postSticky(StudentRiderShipEvent(1500))
                            gotoInboxNotificationDetails(notificationTitle, notificationMessage, inboxId)
                        }
                        else -> {
                            Log.d(TAG, "NotificationType")
                            val mainIntent = Intent(this, MainActivity::class.java)
                            NotificationUtils.sendNotificationWithOutAction(this, notificationTitle, notificationMessage, mainIntent, isOnAppBackgrounded)
                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception from parsing or from NotificationUtils is logged, and that message
                // is dropped.
                Log.d(TAG, "NotificationType" + e)
            }
        }
    }

    override fun onNewToken(fcmToken: String) {
        // The token is only logged here, not stored or sent.
        Log.d(TAG, "New FCM token received")
    }

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
        Log.d(TAG, "onSendError::msgId: $msgId-exception:$exception")
    }

    /**
     * In foreground it opens inbox details; in background it checks the app's tasks, where no task
     * leads to MainActivity and a task with a known top activity leads to inbox details.
     */
    private fun gotoInboxNotificationDetails(notificationTitle: String, notificationMessage: String, inboxId: String) {
        if (!isOnAppBackgrounded) {
            val intent = Intent(this, NotificationInboxDetailsActivity::class.java)
            NotificationUtils.sendNotificationGotoInbox(this,notificationTitle, notificationMessage, intent, inboxId)
            return
        }
        val mngr = this.applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // appTasks lists only this app's own tasks.
        val taskList = mngr.appTasks
        if(taskList == null || taskList.isEmpty()) {
            val intent = Intent(this, MainActivity::class.java)
            NotificationUtils.sendNotificationGotoDetails(this, notificationTitle, notificationMessage, intent, isOnAppBackgrounded, inboxId)
            return
        }

        // Only the first task is checked, and any non-null top activity class counts, whichever
        // activity it is.
        val mainComponent = mngr.appTasks[0].taskInfo.topActivity
        val mainTopActivity = mainComponent?.className ?: String.empty()

        if (mainTopActivity.isNotEmpty() && mainTopActivity.length > 0) {
            val intent = Intent(this, NotificationInboxDetailsActivity::class.java)
            NotificationUtils.sendNotificationGotoInbox(this,notificationTitle, notificationMessage, intent, inboxId)
        }else {
            val intent = Intent(this, MainActivity::class.java)
            NotificationUtils.sendNotificationGotoDetails(this, notificationTitle, notificationMessage, intent, isOnAppBackgrounded, inboxId)
        }
    }

    /**
     * Each value must match the payload's "type" string exactly.
     */
    enum class NotificationType(val value: String) {
        DEFAULT("DEFAULT"),
        GEOFENCING("GEOFENCING"),
        AFM_UPDATE("AFM_UPDATE"),
        TRIP_CHANGE("TRIP_CHANGE"),
        TRANSPORTATION_REQUEST("TRANSPORTATION_REQUEST"),
        TRANSPORTATION_CONVERSATION("TRANSPORTATION_CONVERSATION"),
        TRANSPORTATION_STATUS_CHANGE("TRANSPORTATION_STATUS_CHANGE"),
        STUDENTRIDERSHIP("STUDENTRIDERSHIP"),
    }

    companion object {
        private const val TAG = "MessagingService"
        const val KEY_NOTIFICATION_TITLE = "title_notification_message"
        const val KEY_NOTIFICATION_MESSAGE = "notification_message"
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val KEY_NOTIFICATION_ID_DETAIL= "notification_id_detail"
        const val KEY_NOTIFICATION_IS_BACKGROUND= "notification_is_background"
        const val KEY_NOTIFICATION_ACTION = "NotificationInformActivity"
        const val KEY_NOTIFICATION_MAIN_ACTION = "MainActivity"
        /**
         * Shared by all instances in the process, so ids start at 1 and increase until the process
         * restarts; past Int.MAX_VALUE they wrap to negative values.
         */
        private val counter = AtomicInteger(0)
        fun getNotificationId(): Int {
            return counter.incrementAndGet()
        }
        /**
         * The four-character text "null" in the payload is treated the same as a missing field.
         */
        private const val NULL_STRING = "null"
    }
}
