/*
 * Request body for enabling or disabling one vehicle's notifications. empty() gives a placeholder
 * with blank strings and enabled set to false.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class EnableNotificationParams(
    var userId: String,
    var vehicleId: String,
    var sourceApp: String,
    var enabled: Boolean,
    var registrationCodeId: String
) {

    companion object {
        /**
         * Each call builds a new instance, so callers may change the result.
         */
        fun empty(): EnableNotificationParams {
            return EnableNotificationParams(
                String.empty(),
                String.empty(),
                String.empty(),
                false,
                String.empty()
            )
        }
    }
}
