/*
 * Decides whether the app as a whole is in the foreground from activity resume and pause events,
 * and tells registered listeners. A resume cancels any pending background check and reports either
 * a return to foreground or continued foreground. A pause posts a delayed check that reports
 * background only if nothing resumed meanwhile. The flags and the pending runnable are shared
 * between these callbacks and the check.
 */
package com.quabedex.parentportal.tma.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class ActivityLifeCycleManager @Inject constructor(application: Application) : Application.ActivityLifecycleCallbacks {
    private val handler = Handler()
    private val listeners = CopyOnWriteArrayList<Listener>()
    /**
     * Starts true, so the app counts as paused until the first activity resumes.
     */
    private var paused = true
    /**
     * Only the delayed check clears this, and its previous value picks which listener method a
     * resume calls.
     */
    private var foreground = false
    /**
     * The last posted background check, kept so the next pause or resume can cancel it.
     */
    private var check: Runnable? = null

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
        fun onForeground()
    }

    override fun onActivityResumed(activity: Activity) {
        paused = false
        val wasBackground = !foreground
        foreground = true
        // Switching activities pauses one and resumes the next within the delay, so cancelling
        // here keeps that switch from reporting background.
        check?.let { handler.removeCallbacks(it) }
        if (wasBackground) {
            Log.i(TAG, "went foreground")
            for (l in listeners) {
                // Each call is wrapped so one throwing listener does not stop the others being
                // notified.
                try {
                    l.onBecameForeground()
                } catch (exc: Exception) {
                    Log.e(TAG, "Listener threw exception!", exc)
                }
            }
        } else {
            Log.i(TAG, "still foreground")
            for (l in listeners) {
                try {
                    l.onForeground()
                } catch (exc: Exception) {
                    Log.e(TAG, "Listener threw exception!", exc)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        paused = true
        // Only one check is pending at a time, because the older one is dropped before posting.
        check?.let { handler.removeCallbacks(it) }
        // Report background only if no activity resumed within the delay
        val runnable = Runnable {
            // For example, a pause at 0 ms and a resume at 200 ms means the check never runs. With
            // no resume, both flags hold at 500 ms and background is reported once.
            if (foreground && paused) {
                foreground = false
                Log.i(TAG, "went background")
                for (l in listeners) {
                    try {
                        l.onBecameBackground()
                    } catch (exc: Exception) {
                        Log.e(TAG, "Listener threw exception!", exc)
                    }
                }
            } else {
                Log.i(TAG, "still foreground")
            }
        }
        check = runnable
        handler.postDelayed(runnable, CHECK_DELAY)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    companion object {
        private val TAG = "ActivityLifeCycleManager"
        /**
         * Delay, in milliseconds, between a pause and the background check.
         */
        private val CHECK_DELAY: Long = 500
    }
}
