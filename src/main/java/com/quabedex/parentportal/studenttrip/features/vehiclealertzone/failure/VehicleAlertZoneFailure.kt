/*
 * Groups the feature-specific Failure types for alert zones; the network repository returns the
 * save and over-maximum ones.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class VehicleAlertZoneFailure {
    class GetListAlertZoneFailure : Failure.FeatureFailure()
    class SaveAlertZoneFailure : Failure.FeatureFailure()
    class CreateAlertZoneOverMaximum : Failure.FeatureFailure()
}
