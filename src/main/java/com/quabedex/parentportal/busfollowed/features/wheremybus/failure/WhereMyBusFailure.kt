/*
 * Declares the bus-tracking failure types; the repository maps HTTP 400, 404 and 403 to
 * GetBusStatusOutSide, GetBusStatusNotFound and GetBusStatusFailed.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure.FeatureFailure

class WhereMyBusFailure {
    class WhereMyBusFailed : FeatureFailure()
    class GetBusStatusFailed : FeatureFailure()
    class GetBusStatusNotFound : FeatureFailure()
    class GetBusStatusOutSide : FeatureFailure()
    class VehicleUnAssigned : FeatureFailure()
}
