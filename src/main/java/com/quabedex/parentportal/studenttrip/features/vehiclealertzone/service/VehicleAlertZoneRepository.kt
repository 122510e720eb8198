/*
 * Entry point for saving alert zones: it checks connectivity before each request and only then
 * delegates to VehicleAlertZoneNetworkRepository. When no network is reported, it returns
 * Failure.NetworkConnection without building any request.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.SaveVehicleAlertZoneParams

import javax.inject.Inject

class VehicleAlertZoneRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val alertZoneNetworkRepository: VehicleAlertZoneNetworkRepository
) : VehicleAlertZoneDataSource {

    override fun createAlertZone(alertZoneParams: SaveVehicleAlertZoneParams): Either<Failure, VehicleAlertZone> {
        // The check runs on every call, not once per instance, so a connection lost between two
        // saves is caught on the next one; the network repository's results, failures included,
        // pass through unchanged.
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> alertZoneNetworkRepository.createAlertZone(alertZoneParams)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun updateAlertZone(alertZoneParams: SaveVehicleAlertZoneParams): Either<Failure, VehicleAlertZone> {
        // Same gate as create, so an update never reaches the server while offline.
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> alertZoneNetworkRepository.updateAlertZone(alertZoneParams)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }
}
