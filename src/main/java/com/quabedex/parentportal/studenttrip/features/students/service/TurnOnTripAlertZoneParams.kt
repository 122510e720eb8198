/*
 * Request body for turning on a default trip alert zone. localTimeZone and userEmail are var so
 * callers can fill them in after construction.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.busfollowed.core.extension.empty
import java.util.TimeZone

class TurnOnTripAlertZoneParams(
    val studentId: String? = null,
    var localTimeZone: String? = null,
    val sourceApp: String? = "PP",
    var userEmail: String? = null
) {
    companion object {
        /**
         * The constructor defaults leave localTimeZone null. This factory instead reads the
         * device's default TimeZone id at call time, for example "Europe/Paris".
         */
        fun empty(): TurnOnTripAlertZoneParams = TurnOnTripAlertZoneParams(
            studentId = String.empty(),
            localTimeZone = TimeZone.getDefault().id,
            sourceApp = "PP",
            userEmail = String.empty()
        )
    }
}
