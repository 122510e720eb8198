/*
 * Declares the two Retrofit calls that save an alert zone, POST to create and PUT to update. Both
 * take the complete URL at call time through @Url, so the caller builds host and path, and both
 * return an unexecuted Call of ApiResponseV2 wrapping VehicleAlertZone.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.SaveVehicleAlertZoneParams

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface VehicleAlertZoneAPI {

    @POST
    fun create(
        @Url url: String,
        @Body params: SaveVehicleAlertZoneParams
    ): Call<ApiResponseV2<VehicleAlertZone>>

    @PUT
    fun update(
        @Url url: String,
        @Body params: SaveVehicleAlertZoneParams
    ): Call<ApiResponseV2<VehicleAlertZone>>
}
