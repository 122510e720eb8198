/*
 * Event object carrying an integer status, compared against the two companion constants.
 */
package com.quabedex.parentportal.studenttrip.features.districts.eventbus

data class VehicleEvent(
    val status: Int
) {
    companion object {
        const val REFRESH_CODE_SUBSCRIBLE = 1
        const val COMPLETED_INSERT_DB = 2
    }
}
