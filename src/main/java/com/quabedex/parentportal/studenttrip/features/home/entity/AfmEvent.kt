/*
 * Carries an integer status, with two status code constants in the companion.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

data class AfmEvent(
    val status: Int
) {
    companion object {
        const val FETCHED_AFM = 1130
        const val REFRESH_AFM = 1120
    }
}
