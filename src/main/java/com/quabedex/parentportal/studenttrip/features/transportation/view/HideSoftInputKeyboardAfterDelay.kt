/*
 * Suspends the calling coroutine for 150 milliseconds, then hides the fragment's soft keyboard.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import kotlinx.coroutines.delay

internal suspend fun TransportationAddRequestFragment.hideSoftInputKeyboardAfterDelay() {
    val delayKeyboard = delay(150)

    delayKeyboard.also {
        hideSoftInputKeyboard()
    }
}
