/*
 * Failure subtypes for the vehicles feature, each a distinct Failure.FeatureFailure, which
 * VehiclesRepository returns for errors it does not map to ServerError or NetworkConnection.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.failture

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class VehiclesFailure {
    class GetAllVehiclesFailed : Failure.FeatureFailure()

    class GetVehiclesFollowFailed : Failure.FeatureFailure()

    class FollowVehiclesFailed : Failure.FeatureFailure()

    class UnFollowVehiclesFailed: Failure.FeatureFailure()

    class VehicleInBlacklistFailure : Failure.FeatureFailure()

    class InvalidVehicleInfoFailure : Failure.FeatureFailure()
}
