/*
 * Groups three feature failures, one per scan notification request (fetch, turn off, turn on), so
 * callers can tell which call failed.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.failture

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class ScanHistoryNotificationFailure {
    class GetAllScanHistoryNotificationFailed : Failure.FeatureFailure()
    class TurnOffScanHistoryNotificationFailed : Failure.FeatureFailure()
    class TurnOnScanHistoryNotificationFailed : Failure.FeatureFailure()
}
