/*
 * Failure types for the transportation feature, one per request or ride-registration operation.
 * TransportationFailure has no state of its own. Each nested class is a separate
 * Failure.FeatureFailure subclass with no fields, so callers can tell failures apart only by their
 * type.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class TransportationFailure {
    class GetTransportationRequestListFailed: Failure.FeatureFailure()
    class DetailsTransportationRequestFailed: Failure.FeatureFailure()
    class SendTransportationRequestFailed: Failure.FeatureFailure()
    class ReadTransportationRequestFailed: Failure.FeatureFailure()
    class ArchiveTransportationRequestFailed: Failure.FeatureFailure()
    class UnarchiveTransportationRequestFailed: Failure.FeatureFailure()
    class AddTransportationRequestFailed: Failure.FeatureFailure()
    class CancelTransportationRequestFailed: Failure.FeatureFailure()
    /**
     * Fetching ride registration details and fetching a ride registration fail with different
     * types, so a handler that matches on type must cover both.
     */
    class GetRideRegistrationDetailsFailed: Failure.FeatureFailure()
    class GetRideRegistrationFailed: Failure.FeatureFailure()
    class SendRideRegistrationFailed: Failure.FeatureFailure()
    class CancelRideRegistrationFailed: Failure.FeatureFailure()
}
