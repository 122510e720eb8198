/*
 * Marked @Singleton, this adapter implements VehicleAlertZoneAPI by forwarding each call,
 * unchanged, to a Retrofit-generated implementation of the same interface. That lets it be
 * injected wherever the API is needed.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.SaveVehicleAlertZoneParams

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class VehicleAlertZoneService @Inject constructor(retrofit: Retrofit) : VehicleAlertZoneAPI {
    /**
     * The Retrofit proxy is built on the first create or update and then reused; Kotlin's lazy is
     * synchronized by default, so concurrent first calls still build it once.
     */
    private val alertZoneApi: VehicleAlertZoneAPI by lazy {
        retrofit.create(VehicleAlertZoneAPI::class.java)
    }

    override fun create(
        url: String,
        params: SaveVehicleAlertZoneParams
    ): Call<ApiResponseV2<VehicleAlertZone>> {
        return alertZoneApi.create(url, params)
    }

    override fun update(
        url: String,
        params: SaveVehicleAlertZoneParams
    ): Call<ApiResponseV2<VehicleAlertZone>> {
        return alertZoneApi.update(url, params)
    }
}
