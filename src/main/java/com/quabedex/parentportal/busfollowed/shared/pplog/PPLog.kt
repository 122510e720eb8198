/*
 * Writes error messages, with an optional throwable, to Android's log under the given tag.
 */
package com.quabedex.parentportal.busfollowed.shared.pplog

import android.util.Log

/**
 * The app's logger.
 */
object PPLog {
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
