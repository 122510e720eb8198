/*
 * Builds endpoint URLs from the stored base endpoints and the request parameters, gives each
 * Retrofit call from FullCommonService to RequestBuilder, and returns an Either of a Failure or a
 * domain value. Each method hands RequestBuilder a transform for the body, a default value, and an
 * error lambda that picks a Failure from the response's status code. The bus lookups build the
 * same query string in two places. The list variant sends one request per vehicle in sequence and
 * records failed lookups instead of failing the whole batch. No state is kept between calls beyond
 * the injected service and preference.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermission
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.TotalInboxEntity
import com.quabedex.parentportal.busfollowed.features.wheremybus.failure.WhereMyBusFailure
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.home.entity.Tenant
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSettingEntity
import com.quabedex.parentportal.studenttrip.features.home.failure.CommonServiceFailure
import com.quabedex.parentportal.studenttrip.features.home.failure.GetTotalFailedFailure
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams

import javax.inject.Inject

/**
 * Checks no connectivity itself; FullCommonRepository does that before it delegates here.
 */
class FullCommonNetworkRepository @Inject constructor(
    private val commonService: FullCommonService,
    private val preference: Preference
) : FullCommonDataSource {

    /**
     * The inbox count body is passed through unchanged, with TotalInboxEntity.empty() as the
     * default value.
     */
    override fun getTotalInBox(params: TotalInboxParams): Either<Failure, TotalInboxEntity> {
        val url = "${preference.appEndpoint}/api/v2/notification/inbox/count?receiver=${params.receiver}&sourceApp=${params.sourceApp}"
        return RequestBuilder.request(
            call = commonService.getTotalInbox(url),
            transform = { it },
            defaultValue = TotalInboxEntity.empty(),
            error = { response ->
                when (response.code()) {
                    400 -> GetTotalFailedFailure.GetTotalFailedFailed()
                    403 -> GetTotalFailedFailure.GetTotalFailedFailed()
                    404 -> GetTotalFailedFailure.GetTotalFailedFailed()
                    else -> GetTotalFailedFailure.GetTotalFailedFailed()
                }
            },
            defaultFailure = GetTotalFailedFailure.GetTotalFailedFailed()
        )
    }

    override fun getVersionChecking(params: VersionCheckingParams): Either<Failure, VersionCheckingEntity> {
        val url = "${params.urlLink}${params.currentVersion}&platform=Android&environment=${params.environment}"
        return RequestBuilder.request(
            call = commonService.getVersionChecking(url, "Parent Portal"),
            transform = { it.result.toVersion() },
            defaultValue = VersionCheckingEntity.empty(),
            error = { response ->
                when (response.code()) {
                    401 -> AuthenFailure.VersionCheckingFailure()
                    else -> AuthenFailure.VersionCheckingFailure()
                }
            },
            defaultFailure = AuthenFailure.VersionCheckingFailure()
        )
    }

    /**
     * Requests run one at a time, in the order of params, and the result is always Right; an empty
     * params list gives Right of an empty list.
     */
    override fun getBusListLocation(params: List<BusStatusParams>): Either<Failure, List<Bus>> {
        val buses = mutableListOf<Bus>()
        for (param in params) {
            // Pickup 12 and drop-off 34 give "12,34", and pickup 12 alone gives "12". With neither
            // id the joined string is empty, so takeIf turns it into null and no stopIds key is
            // sent.
            val stopIds = listOfNotNull(param.pickupStopId, param.dropOffStopId)
                .joinToString(",")
                .takeIf { it.isNotEmpty() }
            // Optional keys become null when their value is absent, and filterNotNull removes them
            // before the join with &, so no empty key=value pairs reach the URL.
            val urlParam = listOf(
                "sourceApp=${param.sourceApp}",
                "vehicleId=${param.vehicleId}",
                "tenantId=${param.tenantId}",
                param.studentDistrictId?.let { "studentDistrictId=$it" },
                param.routeId?.let { "routeId=$it" },
                param.runId?.let { "runId=$it" },
                stopIds?.let { "stopIds=$it" }
            )
                .filterNotNull()
                .joinToString("&")
            // Each vehicle's request is independent, and the fold below discards whatever Failure
            // it ends with.
            RequestBuilder.requestWithCheckingResponse(
                call = commonService.getBusLocation("${preference.appEndpoint}/api/v1/pp/vehicleliveevents?${urlParam}"),
                transform = { remote ->
                    if (remote.status != null) {
                        Either.Right(remote.toBus())
                    } else {
                        // A body without a status counts as not found, even when the HTTP call
                        // itself succeeded.
                        Either.Left(WhereMyBusFailure.GetBusStatusNotFound())
                    }
                },
                defaultFailure = WhereMyBusFailure.GetBusStatusFailed(),
                defaultValue = Bus(),
                error = { response ->
                    when (response.code()) {
                        400 -> WhereMyBusFailure.GetBusStatusOutSide()
                        403 -> WhereMyBusFailure.GetBusStatusFailed()
                        404 -> WhereMyBusFailure.GetBusStatusNotFound()
                        else -> WhereMyBusFailure.GetBusStatusFailed()
                    }
                }
            ).fold({
                // A failed lookup still yields an entry carrying only the vehicle id
                buses.add(Bus(null, null, param.vehicleId))
            }, { bus ->
                buses.add(bus)
            })
        }
        // The caller sees per-vehicle failures only as entries that carry nothing but the vehicle
        // id.
        return Either.Right(buses)
    }

    /**
     * Builds the same query as one iteration of getBusListLocation, but returns the Failure
     * itself. This lets callers tell GetBusStatusOutSide from GetBusStatusNotFound.
     */
    override fun getBusLocation(params: BusStatusParams): Either<Failure, Bus> {
        val stopIds = listOfNotNull(params.pickupStopId, params.dropOffStopId)
            .joinToString(",")
            .takeIf { it.isNotEmpty() }
        val urlParam = listOf(
            "sourceApp=${params.sourceApp}",
            "vehicleId=${params.vehicleId}",
            "tenantId=${params.tenantId}",
            params.studentDistrictId?.let { "studentDistrictId=$it" },
            params.routeId?.let { "routeId=$it" },
            params.runId?.let { "runId=$it" },
            stopIds?.let { "stopIds=$it" }
        )
            .filterNotNull()
            .joinToString("&")
        return RequestBuilder.requestWithCheckingResponse(
            call = commonService.getBusLocation("${preference.appEndpoint}/api/v1/pp/vehicleliveevents?${urlParam}"),
            transform = { remote ->
                if (remote.status != null) {
                    Either.Right(remote.toBus())
                } else {
                    Either.Left(WhereMyBusFailure.GetBusStatusNotFound())
                }
            },
            defaultFailure = WhereMyBusFailure.GetBusStatusFailed(),
            defaultValue = Bus(),
            error = { response ->
                when (response.code()) {
                    // 404 gives the same NotFound failure that transform returns for a body
                    // without a status; 403 falls in with every unlisted code as
                    // GetBusStatusFailed.
                    400 -> WhereMyBusFailure.GetBusStatusOutSide()
                    403 -> WhereMyBusFailure.GetBusStatusFailed()
                    404 -> WhereMyBusFailure.GetBusStatusNotFound()
                    else -> WhereMyBusFailure.GetBusStatusFailed()
                }
            }
        )
    }

    /**
     * All tenant ids go in one search request. A null content becomes an empty list, and every
     * error response gives TenantTimeZoneFailure whatever the status.
     */
    override fun getTenantTimeZone(tenantId: List<String>): Either<Failure, List<Tenant>> {
        val url = "${preference.appEndpoint}/api/v2.0/tenants/search"
        return RequestBuilder.request(
            call = commonService.getTenantTimeZone(url, tenantId),
            transform = { it.content ?: listOf() },
            defaultValue = listOf(),
            error = { AuthenFailure.TenantTimeZoneFailure() },
            defaultFailure = AuthenFailure.TenantTimeZoneFailure()
        )
    }

    /**
     * Reads from afmEndpoint, not appEndpoint. params is sent with the request and is also passed
     * to toFeaturePermissions to build the map. No defaultFailure is passed, so RequestBuilder's
     * default for that parameter applies.
     */
    override fun getApplicationConfig(params: GetApplicationConfigParams): Either<Failure, HashMap<String, List<FeaturePermission>>> {
        return RequestBuilder.request(
            call = commonService.getApplicationConfig("${preference.afmEndpoint}/api/v1/afm/snapshot", params),
            transform = { it.toFeaturePermissions(params) },
            defaultValue = hashMapOf(),
            error = { CommonServiceFailure.GetApplicationConfigFailure }
        )
    }

    override fun getTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantSettingEntity>> {
        return RequestBuilder.request(
            call = commonService.getTenantSettings("${preference.appEndpoint}/api/v1.0/tenantsettings/search", params),
            transform = { response ->
                response.result.map {
                    // Every tenant in the result adds at least one entry, because a tenant with no
                    // settings gets a single default for its id. For example, A with [s1, s2] and
                    // B with [] flatten to [s1, s2, default(B)].
                    it.tenantSettings.ifEmpty { listOf(TenantSettingEntity.default(it.tenantId)) }
                }.flatten()
            },
            defaultValue = listOf(),
            error = { CommonServiceFailure.GetTenantSettingsFailure }
        )
    }
}
