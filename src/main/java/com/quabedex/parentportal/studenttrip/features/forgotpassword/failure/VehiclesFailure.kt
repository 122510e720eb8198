/*
 * Nests vehicle failure types as Failure.FeatureFailure subclasses, so callers can tell whether
 * listing, reading followed vehicles, following or unfollowing failed.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class VehiclesFailure {
    class GetAllVehiclesFailed: Failure.FeatureFailure()
    class GetVehiclesFollowFailed: Failure.FeatureFailure()
    class FollowVehiclesFailed: Failure.FeatureFailure()
    class UnFollowVehiclesFailed: Failure.FeatureFailure()
}
