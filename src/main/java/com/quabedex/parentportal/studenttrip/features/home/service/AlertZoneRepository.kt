/*
 * Guards every alert zone operation with a connectivity check before handing it to
 * AlertZoneNetworkRepository. Each of the five methods first asks
 * ConnectivityProvider.isNetworkAvailable(). When it reports true, the call and its Either result
 * pass straight through. Otherwise the method returns Either.Left(Failure.NetworkConnection())
 * without touching the network layer. No state is kept between calls, so operations can run in any
 * order, and callers see offline and server failures through the same Either type.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.entity.SaveAlertZoneParams
import com.quabedex.parentportal.tma.models.alertzone.EnableNotificationParams
import javax.inject.Inject
import kotlin.Unit

class AlertZoneRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val alertZoneNetworkRepository: AlertZoneNetworkRepository
) : AlertZoneDataSource {
    /**
     * Example: with no network, a list request yields Left(NetworkConnection) and the params are
     * never read.
     */
    override fun getAlertZones(getAlertZoneListParams: GetAlertZoneListParams): Either<Failure, List<AlertZone>> {
        return if (connectivityProvider.isNetworkAvailable()) {
            alertZoneNetworkRepository.getAlertZones(getAlertZoneListParams)
        } else {
            return Either.Left(Failure.NetworkConnection())
        }
    }

    override fun createAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        return if (connectivityProvider.isNetworkAvailable()) {
            alertZoneNetworkRepository.createAlertZone(alertZoneParams)
        } else {
            return Either.Left(Failure.NetworkConnection())
        }
    }

    override fun updateAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        return if (connectivityProvider.isNetworkAvailable()) {
            alertZoneNetworkRepository.updateAlertZone(alertZoneParams)
        } else {
            return Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Unit on the right side means a successful delete carries no data, and the zone is identified
     * only by the id string.
     */
    override fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit> {
        return if (connectivityProvider.isNetworkAvailable()) {
            alertZoneNetworkRepository.deleteAlertZone(alertZoneId)
        } else {
            return Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Unlike create and update, enabling notifications returns a list of alert zones, exactly as
     * the network repository produced it.
     */
    override fun enableNotificationVehicle(
        accessRequest: EnableNotificationParams
    ): Either<Failure, List<AlertZone>> {
        return if (connectivityProvider.isNetworkAvailable()) {
            alertZoneNetworkRepository.enableNotificationVehicle(
                accessRequest
            )
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

}
