/*
 * Carries a single integer status; REFRESH_CODE_SUBSCRIBLE, value 1, is its only defined constant.
 */
package com.quabedex.parentportal.busfollowed.features.districts.eventbus

data class VehicleEvent(
    val status: Int
) {
    companion object {
        const val REFRESH_CODE_SUBSCRIBLE = 1
    }
}
