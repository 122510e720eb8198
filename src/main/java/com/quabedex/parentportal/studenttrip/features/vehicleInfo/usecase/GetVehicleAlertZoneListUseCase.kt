/*
 * Fetches alert zones by passing GetVehicleAlertZoneListParams to
 * VehicleInfoDataSource.getAlertZones and returns the data source's Either of Failure or list with
 * no filtering, sorting or mapping.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GetVehicleAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource

import javax.inject.Inject

/**
 * The field is named alertZoneDataSource but holds the same VehicleInfoDataSource type the other
 * vehicleInfo use cases inject.
 */
class GetVehicleAlertZoneListUseCase @Inject constructor(private val alertZoneDataSource: VehicleInfoDataSource) : JobUseCase<List<VehicleAlertZone>, GetVehicleAlertZoneListParams>() {

    /**
     * An empty list passes through as a successful result rather than being turned into a Failure.
     */
    override suspend fun run(params: GetVehicleAlertZoneListParams): Either<Failure, List<VehicleAlertZone>>  = alertZoneDataSource.getAlertZones(params)
}
