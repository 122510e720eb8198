/*
 * Groups the alert zone failures as singleton FeatureFailure objects that
 * AlertZoneNetworkRepository returns when list, save, notification or status-specific calls fail.
 */
package com.quabedex.parentportal.studenttrip.features.home.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class AlertZoneFailure {
    /** Alert zone failures **/
    object GetListAlertZoneFailure : Failure.FeatureFailure()
    object SaveAlertZoneFailure : Failure.FeatureFailure()
    /**
     * Chosen when a create call gets HTTP 400 with error code 8003.
     */
    object CreateAlertZoneOverMaximum : Failure.FeatureFailure()
    object EnableNotificationFailure : Failure.FeatureFailure()
    object SaveInvalidPolygon : Failure.FeatureFailure()
}
