/*
 * Guards every vehicle-info operation with a connectivity check before passing it to
 * VehicleInfoNetworkRepository. When ConnectivityProvider reports no network, each method returns
 * Left(NetworkConnection) at once and no request is built. Otherwise it returns the network
 * repository's Either unchanged. The check runs on every call, and nothing is cached between
 * calls.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GetVehicleAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.VehicleStatusParams
import javax.inject.Inject

/**
 * The network repository field is named for alert zones but is used for all four operations.
 */
class VehicleInfoRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val alertZoneNetworkRepository: VehicleInfoNetworkRepository
): VehicleInfoDataSource {

    override fun getAlertZones(getAlertZoneListParams: GetVehicleAlertZoneListParams): Either<Failure, List<VehicleAlertZone>> {
        // The when covers both Boolean values, so no else branch is needed. With false, the
        // service and Preference are never touched.
        return when(connectivityProvider.isNetworkAvailable()){
            true -> alertZoneNetworkRepository.getAlertZones(getAlertZoneListParams)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit> {
        return when(connectivityProvider.isNetworkAvailable()){
            true -> alertZoneNetworkRepository.deleteAlertZone(alertZoneId)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Offline, the caller gets NetworkConnection here and never GetVehicleStatusNotFound or the
     * other status-specific failures, which come only from a request that was made.
     */
    override fun getVehicleStatus(params: VehicleStatusParams): Either<Failure, Vehicle> {
        return when(connectivityProvider.isNetworkAvailable()){
            true -> alertZoneNetworkRepository.getVehicleStatus(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun enableNotificationVehicle(params: EnableVehicleNotificationParams): Either<Failure, Unit> {
        return when(connectivityProvider.isNetworkAvailable()){
            true -> alertZoneNetworkRepository.enableNotificationVehicle(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

}
