/*
 * Tracks whether the session is usable: it needs a non-empty profile id in Preference and activity
 * within the last hour. onActive records each activity time, and a registered listener hears
 * onExpired whenever activity or registration finds the session invalid.
 */
package com.quabedex.parentportal.tma.data.managers

import android.text.TextUtils

import com.quabedex.parentportal.busfollowed.shared.Preference

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Session
@Inject constructor() {
    interface SessionListener {
        fun onExpired(): Unit
    }

    @Inject
    lateinit var preference: Preference

    private var listener: SessionListener? = null


    private var lastDate: Date? = null

    val isExpired: Boolean
        get() {
            if (lastDate == null) return false
            // Whole hours, truncated: 59 minutes since the last activity gives 0 and stays valid,
            // 60 minutes gives 1 and expires.
            val hours = TimeUnit.HOURS.convert(Date().time - lastDate!!.time, TimeUnit.MILLISECONDS)
            // 1 hour of valid time period is here
            return hours >= 1
        }

    val isValid: Boolean
        get() {
            if (TextUtils.isEmpty(preference.profileId)) return false
            if (isExpired) return false
            return true
        }

    fun onActive(date: Date) {
        if (!isValid) {
            listener?.onExpired()
            return
        }
        // Only a valid session refreshes the timestamp, so once an hour has passed, further
        // activity keeps reporting expiry.
        lastDate = date
    }

    fun registerListener(listener: SessionListener?) {
        this.listener = listener
        if (!isValid) {
            listener?.onExpired()
        }
    }

    fun unregisterListener() {
        this.listener = null
    }

}
