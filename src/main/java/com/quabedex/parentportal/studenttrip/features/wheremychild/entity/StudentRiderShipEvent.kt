/*
 * Wraps an integer status; REFRESH_SCREEN_STUDENT is the one constant defined for it.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.entity

data class StudentRiderShipEvent(val status: Int) {
    companion object {
        const val REFRESH_SCREEN_STUDENT = 1500
    }
}
