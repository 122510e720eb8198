/*
 * Holds the mutable request body for turning scan notifications on or off; sourceApp defaults to
 * PP and enabled to false.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class TurnOnOffScanHistoryParams (
    var userId: String,
    var deviceId: String,
    var sourceApp: String = "PP",
    var enabled: Boolean ? = false,
    var studentId: String?= null,
    var vehicleId: String?= null,
    var studentFirstName: String?= null,
    var studentLastName: String?= null

        ) {
    companion object{
        fun empty():TurnOnOffScanHistoryParams{
            // Passes empty strings for every text field, including sourceApp, so the result does
            // not keep the PP default.
            return TurnOnOffScanHistoryParams(
                String.empty(),
                String.empty(),String.empty(),false,String.empty(),String.empty(),String.empty(),String.empty()
            )
        }
    }
}
