/*
 * Groups four FeatureFailure subclasses for trip transportation errors and nests them here as a
 * namespace. The multi-student use case returns GetTripsTransportationFailed when it gets no
 * requests.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class TripTransportationFailure {
    class GetTripTransportationFailed : Failure.FeatureFailure()
    class GetTripsTransportationFailed : Failure.FeatureFailure()
    class NoTripFound : Failure.FeatureFailure()
    class NoTripsFound : Failure.FeatureFailure()
}
