/*
 * Exposes the FullCommonAPI endpoints as an injectable singleton by forwarding each method to a
 * Retrofit-generated implementation of the same interface. Every method passes its arguments
 * through unchanged and returns the Call or Observable without running it. Running it is left to
 * the caller, as FullCommonNetworkRepository does through RequestBuilder.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.BusEntity
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.BusListStatusEntity
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.TotalInboxEntity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingResponse
import com.quabedex.parentportal.studenttrip.features.home.entity.AppConfigEntity
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSettingResponse
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantTimeZoneResponse

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class FullCommonService @Inject constructor(retrofit: Retrofit) : FullCommonAPI {
    /**
     * Retrofit.create is deferred until the first API method is called. Kotlin's lazy delegate is
     * synchronized by default, so concurrent first calls share one proxy.
     */
    private val commonAPI: FullCommonAPI by lazy {
        retrofit.create(FullCommonAPI::class.java)
    }

    /**
     * Returns an RxJava Observable rather than a Call, for callers that subscribe instead of
     * executing.
     */
    override fun getVersionCheckingWithObservable(
        url: String,
        scope: String
    ): Observable<VersionCheckingResponse<VersionCheckingEntity>> {
        return commonAPI.getVersionCheckingWithObservable(url, scope)
    }

    override fun getVersionChecking(
        url: String,
        scope: String
    ): Call<VersionCheckingResponse<VersionCheckingEntity>> {
        return commonAPI.getVersionChecking(url, scope)
    }

    /**
     * The vehicle ids travel as a separate argument. In getBusLocation, by contrast, the url
     * already carries the whole query.
     */
    override fun getBusListLocation(url: String, vehicleIds: List<String>): Call<BusListStatusEntity> {
        return commonAPI.getBusListLocation(url, vehicleIds)
    }

    override fun getBusLocation(url: String): Call<BusEntity> {
        return commonAPI.getBusLocation(url)
    }

    override fun getTotalInbox(url: String): Call<TotalInboxEntity> {
        return commonAPI.getTotalInbox(url)
    }

    override fun getTenantTimeZone(
        url: String,
        params: List<String>
    ): Call<TenantTimeZoneResponse> {
        return commonAPI.getTenantTimeZone(url, params)
    }

    override fun getApplicationConfig(
        url: String,
        params: GetApplicationConfigParams
    ): Call<AppConfigEntity> {
        return commonAPI.getApplicationConfig(url, params)
    }

    override fun getTenantSettings(
        url: String,
        params: GetTenantSettingsParams
    ): Call<TenantSettingResponse> {
        return commonAPI.getTenantSettings(url, params)
    }
}
