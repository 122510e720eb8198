/*
 * Defines the four vehicle-info operations that both the connectivity-checking repository and the
 * network repository implement. Each returns Either, with Left typed as Failure and Right holding
 * the result. Callers therefore receive errors as values instead of catching exceptions.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GetVehicleAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.VehicleStatusParams

interface VehicleInfoDataSource {
    fun getAlertZones(getAlertZoneListParams: GetVehicleAlertZoneListParams): Either<Failure, List<VehicleAlertZone>>
    fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit>
    fun enableNotificationVehicle(params: EnableVehicleNotificationParams): Either<Failure, Unit>
    /**
     * Yields the Vehicle type rather than the VehicleEntity response type, which the network
     * repository converts with toBus().
     */
    fun getVehicleStatus(params: VehicleStatusParams): Either<Failure, Vehicle>
}
