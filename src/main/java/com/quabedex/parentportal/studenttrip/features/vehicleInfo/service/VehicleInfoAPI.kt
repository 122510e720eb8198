/*
 * Declares the Retrofit endpoints for alert-zone search and deletion, vehicle status and vehicle
 * notification settings. Each method takes a complete address through @Url, so the caller builds
 * it from its own base endpoint. Each method returns a Call that has not been executed yet.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GetVehicleAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleEntity
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationParams
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface VehicleInfoAPI {
    /**
     * Sends the search parameters as the request body, and the zone list comes back inside
     * ApiResponseV2.
     */
    @POST
    fun getList(@Url url: String, @Body params: GetVehicleAlertZoneListParams): Call<ApiResponseV2<List<VehicleAlertZone>>>

    /**
     * The caller supplies the Content-Type header value on each call; the network repository
     * passes application/json.
     */
    @DELETE
    fun delete(@Url url: String, @Header("Content-Type") contentType: String): Call<Unit>

    @GET
    fun getVehicleStatus(@Url url: String): Call<VehicleEntity>

    @POST
    fun enableNotificationVehicle(@Url url: String, @Body params: EnableVehicleNotificationParams): Call<Unit>
}
