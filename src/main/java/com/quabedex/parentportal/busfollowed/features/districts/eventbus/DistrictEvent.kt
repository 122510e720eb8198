/*
 * Pairs an integer status with a validity flag; REFRESH_FOLLOWED_BUSES, value 0, is the only
 * status constant defined here.
 */
package com.quabedex.parentportal.busfollowed.features.districts.eventbus

data class DistrictEvent(
    val status: Int,
    val isValid: Boolean
) {
    companion object {
        const val REFRESH_FOLLOWED_BUSES = 0
    }
}
