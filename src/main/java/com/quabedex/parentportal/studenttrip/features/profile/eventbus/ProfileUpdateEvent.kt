/*
 * Event carrying a status code, where 1006 marks a successful profile update.
 */
package com.quabedex.parentportal.studenttrip.features.profile.eventbus

data class ProfileUpdateEvent(val status : Int) {
    companion object {
        const val UPDATE_PROFILE_SUCCESSFULLY = 1006
    }
}
