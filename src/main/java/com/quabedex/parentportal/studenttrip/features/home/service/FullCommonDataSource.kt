/*
 * Declares data-layer operations matching the endpoints of FullCommonAPI, each returning Either
 * with a Failure on the left. Several results are domain types rather than the response entities
 * the API returns, such as Bus instead of BusEntity, so an implementation maps between them.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermission
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.TotalInboxEntity
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.home.entity.Tenant
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSettingEntity
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams

interface FullCommonDataSource {
    /**
     * The result groups FeaturePermission lists under string keys, unlike the AppConfigEntity that
     * FullCommonAPI.getApplicationConfig returns.
     */
    fun getApplicationConfig(params: GetApplicationConfigParams): Either<Failure, HashMap<String, List<FeaturePermission>>>

    fun getVersionChecking(params: VersionCheckingParams): Either<Failure, VersionCheckingEntity>

    fun getBusLocation(params: BusStatusParams): Either<Failure, Bus>

    /**
     * Takes one BusStatusParams per bus and returns the results as a list of Bus, whereas the API
     * posts plain vehicle id strings.
     */
    fun getBusListLocation(params: List<BusStatusParams>): Either<Failure, List<Bus>>

    fun getTenantTimeZone(params: List<String>): Either<Failure, List<Tenant>>

    fun getTotalInBox(params: TotalInboxParams): Either<Failure, TotalInboxEntity>

    fun getTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantSettingEntity>>

}
