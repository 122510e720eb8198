/*
 * Wraps a Preference store holding the access token, refresh token and token expiry, and exposes
 * each as a property. When the store is null, reads return an empty string or 0 and writes are
 * dropped. The token counts as valid only when the access token is non-empty and the stored expiry
 * lies beyond now plus a 30-second margin.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.content.Context

import com.quabedex.parentportal.busfollowed.core.extension.empty

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppToken @Inject constructor(context: Context) {
    private var dateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT)

    var accessToken: String
        get() = preference?.accessToken ?: String.empty()
        set(value) {
            preference?.accessToken = value
        }

    var refreshToken: String
        get() = preference?.refreshToken ?: String.empty()
        set(value) {
            preference?.refreshToken = value
        }

    internal var preference: Preference? = PreferenceImpl(context)

    // Valid if we have accessToken and it is not expired.
    val isValid: Boolean
        get() = preference != null && preference?.accessToken != null &&
                accessToken.isNotEmpty() && isNotExpired

    /**
     * The initial value is never read, because the getter recomputes the result on every access.
     */
    var isExpired: Boolean = false
        get() = !checkExpireTime()

    var isNotExpired: Boolean = true
        get() = checkExpireTime()

    var expiry: Long
        get() = preference?.tokenExpireAt ?: 0L
        set(expireAt) {
        preference?.tokenExpireAt = expireAt
    }

    private fun checkExpireTime(): Boolean {
        val calendarInstance = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        var timeNow = calendarInstance.timeInMillis
        // Adds a 30-second margin, then truncates to whole seconds, so 1,000,012,345 ms becomes
        // 1,000,042,000.
        timeNow = (timeNow + 30000) / 1000L * 1000L

        // A missing expiry reads as 0, so the token then counts as expired.
        return (preference?.tokenExpireAt ?: 0L) > timeNow
    }

    enum class DefaultKeys {
        TOKEN_KEY, TOKEN_EXPIRY, REFRESH_TOKEN
    }

    companion object {

        const val DATE_FORMAT = "dd/MM/yyyy HH:mm:ss"
    }
}
