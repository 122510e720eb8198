/*
 * Groups the feature-specific Failure types for vehicle alert zones, notification settings and
 * vehicle status. Each is an empty subclass of Failure.FeatureFailure, so callers tell them apart
 * by type alone.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

/**
 * Has no state of its own; it only namespaces the nested types, which take no arguments.
 */
class VehicleInfoFailure {
    class CreateVehicleAlertZoneOverMaximum: Failure.FeatureFailure()
    class SaveVehicleAlertZoneFailure: Failure.FeatureFailure()
    class DeleteVehicleAlertZoneFailure: Failure.FeatureFailure()
    class GetListVehicleAlertZoneFailure: Failure.FeatureFailure()
    class EnableNotificationFailure: Failure.FeatureFailure()
    class GetVehicleStatusFailed: Failure.FeatureFailure()
    class GetVehicleStatusOutSide: Failure.FeatureFailure()
    class GetVehicleStatusNotFound: Failure.FeatureFailure()
}
