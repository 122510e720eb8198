/*
 * Suspends for 150 ms without blocking the thread, then hides the soft keyboard.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import kotlinx.coroutines.delay

internal suspend fun TransportationScheduleDetailsFragment.hideSoftInputKeyboardAfterDelay() {
    delay(150)
    hideSoftInputKeyboard()
}
