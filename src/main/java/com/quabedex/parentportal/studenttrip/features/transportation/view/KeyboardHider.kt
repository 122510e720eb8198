package com.quabedex.parentportal.studenttrip.features.transportation.view

import kotlinx.coroutines.delay

/**
 * Hides the soft keyboard of the [TransportationAddRequestFragment] after a short delay.
 */
internal suspend fun TransportationAddRequestFragment.hideKeyboardAfterDelay() {
    // Suspends without blocking; cancelling the caller skips hiding the keyboard.
    delay(150L)
    hideSoftInputKeyboard()
}
