/*
 * Holds the values sent when turning a vehicle notification on or off, and empty() builds a
 * placeholder instance.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase

import com.quabedex.parentportal.busfollowed.core.extension.empty

class EnableVehicleNotificationParams(
    var userId: String,
    var vehicleId: String,
    var sourceApp: String,
    var enabled: Boolean,
    var registrationCodeId: String) {
    companion object {
        /**
         * Every string field comes from String.empty() and enabled starts false.
         */
        fun empty() = EnableVehicleNotificationParams(String.empty(), String.empty(),
                                                      String.empty(), false, String.empty())
    }
}
