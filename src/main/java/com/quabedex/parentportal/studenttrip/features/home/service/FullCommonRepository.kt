/*
 * Gates every FullCommonDataSource call on connectivity. Each method asks
 * ConnectivityProvider.isNetworkAvailable() once and delegates to FullCommonNetworkRepository with
 * the same arguments only when the answer is true. When offline it returns
 * Left(Failure.NetworkConnection()) at once, and no URL is built and no request is sent. Results
 * from the network repository come back unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermission
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.TotalInboxEntity
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.home.entity.Tenant
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSettingEntity
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams

import javax.inject.Inject

/**
 * Connectivity is read on every call rather than cached, so a change between two calls takes
 * effect on the next one.
 */
class FullCommonRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val commonNetworkRepository: FullCommonNetworkRepository
) : FullCommonDataSource {

    override fun getTotalInBox(params: TotalInboxParams): Either<Failure, TotalInboxEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> commonNetworkRepository.getTotalInBox(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getVersionChecking(params: VersionCheckingParams): Either<Failure, VersionCheckingEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> commonNetworkRepository.getVersionChecking(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Offline is the only case in which this returns Left. The network repository turns each
     * per-vehicle failure into a Bus entry and always answers Right.
     */
    override fun getBusListLocation(params: List<BusStatusParams>): Either<Failure, List<Bus>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> commonNetworkRepository.getBusListLocation(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getBusLocation(params: BusStatusParams): Either<Failure, Bus> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> commonNetworkRepository.getBusLocation(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getApplicationConfig(params: GetApplicationConfigParams): Either<Failure, HashMap<String, List<FeaturePermission>>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> commonNetworkRepository.getApplicationConfig(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * The list of tenant ids is forwarded unchanged as the network repository's tenantId argument.
     */
    override fun getTenantTimeZone(params: List<String>): Either<Failure, List<Tenant>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> commonNetworkRepository.getTenantTimeZone(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantSettingEntity>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> commonNetworkRepository.getTenantSettings(params)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }
}
