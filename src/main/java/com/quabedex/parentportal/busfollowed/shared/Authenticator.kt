/*
 * Reports a user as logged in only when the device has a valid account and the preference login
 * flag is set.
 */
package com.quabedex.parentportal.busfollowed.shared

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Authenticator @Inject constructor(
    private val device: Device,
    private val preference: Preference
) {

    fun userLoggedIn(): Boolean {
        return device.isValidAccount() && preference.isLoggedIn
    }
}
