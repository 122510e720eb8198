/*
 * Declares Retrofit calls for the alert zone endpoints. Every method takes its full address
 * through @Url, so the caller builds it from a base endpoint plus the path. Search, create and the
 * vehicle notification call use POST, while update uses PUT.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.entity.SaveAlertZoneParams
import com.quabedex.parentportal.tma.models.alertzone.EnableNotificationParams
import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AlertZoneAPI {
    @POST
    fun getList(@Url url: String, @Body params: GetAlertZoneListParams): Call<ApiResponseV2<List<AlertZone>>>
    @POST
    fun create(@Url url: String, @Body params: SaveAlertZoneParams): Call<ApiResponseV2<AlertZone>>
    @PUT
    fun update(@Url url: String, @Body params: SaveAlertZoneParams): Call<ApiResponseV2<AlertZone>>
    /**
     * Sends no body, so the content type is passed explicitly as a header. The Unit call type
     * means no response content is kept.
     */
    @DELETE
    fun delete(@Url url: String, @Header("Content-Type") contentType: String): Call<Unit>
    @POST
    fun enableNotificationVehicle(
        @Url url: String, @Body users: EnableNotificationParams
    ): Call<ApiResponseV2<List<AlertZone>>>
}
