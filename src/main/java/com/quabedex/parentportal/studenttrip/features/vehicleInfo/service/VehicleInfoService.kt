/*
 * Adapts Retrofit to VehicleInfoAPI as an injected singleton. It creates the Retrofit proxy for
 * the same interface it implements and forwards each call to that proxy unchanged. Because it
 * implements the interface, VehicleInfoNetworkRepository receives an injectable class with the
 * same methods.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GetVehicleAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleEntity
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationParams
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class VehicleInfoService @Inject constructor(retrofit: Retrofit): VehicleInfoAPI {

    /**
     * The proxy is created on first use, not at construction. Kotlin's default synchronized lazy
     * means concurrent first calls still create it only once.
     */
    private val alertZoneApi by lazy {
        retrofit.create(VehicleInfoAPI::class.java)
    }

    override fun getList(url: String, params: GetVehicleAlertZoneListParams): Call<ApiResponseV2<List<VehicleAlertZone>>> {
        return alertZoneApi.getList(url, params)
    }

    /**
     * Passes the Content-Type value through as given; no default is applied here.
     */
    override fun delete(url: String, contentType: String): Call<Unit> {
        return alertZoneApi.delete(url, contentType)
    }

    override fun getVehicleStatus(url: String): Call<VehicleEntity> {
        return alertZoneApi.getVehicleStatus(url)
    }

    override fun enableNotificationVehicle(url: String, params: EnableVehicleNotificationParams): Call<Unit> {
        return alertZoneApi.enableNotificationVehicle(url, params)
    }

}
