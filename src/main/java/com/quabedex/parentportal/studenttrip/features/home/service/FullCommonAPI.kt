/*
 * Declares the Retrofit endpoints for application config, version checking, bus locations, tenant
 * time zones and settings, and the inbox total. Every method takes its address through @Url, so
 * the caller supplies the path on each call and no path is fixed here. The Calls these methods
 * return are not sent until the caller runs them.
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface FullCommonAPI {

    @POST
    fun getApplicationConfig(
        @Url url: String,
        @Body params: GetApplicationConfigParams
    ): Call<AppConfigEntity>

    /**
     * Returning an Observable requires an RxJava call adapter registered on the Retrofit instance.
     * Apart from that, this matches getVersionChecking, and both send scope as a request header.
     */
    @GET
    fun getVersionCheckingWithObservable(
        @Url url: String,
        @Header("scope") scope: String
    ): Observable<VersionCheckingResponse<VersionCheckingEntity>>

    @GET
    fun getVersionChecking(
        @Url url: String,
        @Header("scope") scope: String
    ): Call<VersionCheckingResponse<VersionCheckingEntity>>

    @GET
    fun getBusLocation(@Url url: String): Call<BusEntity>

    /**
     * The whole list of vehicle ids becomes the request body, serialized by the Retrofit
     * converter.
     */
    @POST
    fun getBusListLocation(
        @Url url: String,
        @Body vehicleIds: List<String>
    ): Call<BusListStatusEntity>

    @POST
    fun getTenantTimeZone(
        @Url url: String,
        @Body tenantIds: List<String>
    ): Call<TenantTimeZoneResponse>

    @GET
    fun getTotalInbox(@Url url: String): Call<TotalInboxEntity>

    @POST
    fun getTenantSettings(
        @Url url: String,
        @Body params: GetTenantSettingsParams
    ): Call<TenantSettingResponse>
}
