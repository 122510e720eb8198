/*
 * Implements VehiclesAPI by forwarding every call unchanged to a Retrofit-generated proxy of the
 * same interface, so callers receive the HTTP interface through injection as one shared instance.
 * Each method passes the full url and request body straight through. It returns the Retrofit Call
 * without running it, so the caller decides whether to execute or enqueue it.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusEntity

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class VehiclesService @Inject constructor(retrofit: Retrofit): VehiclesAPI {

    /**
     * The proxy is built on first use and then reused. Kotlin's default lazy is synchronized, so
     * concurrent first calls still create only one proxy.
     */
    private val vehiclesAPI by lazy {
        retrofit.create(VehiclesAPI::class.java)
    }

    override fun unFollowVehicle(url: String, params: UnFollowVehicleParams): Call<Unit> {
        return vehiclesAPI.unFollowVehicle(url, params)
    }

    override fun followVehicle(url: String, params: VehiclesFollowParams): Call<ApiResponseV2<AccessRequest>> {
        return vehiclesAPI.followVehicle(url, params)
    }

    override fun getVehiclesToTenant(url: String): Call<BusEntity> {
        return vehiclesAPI.getVehiclesToTenant(url)

    }

    override fun getVehiclesStatus(
        url: String,
        searchQuery: DslQueryRequest
    ): Call<DistrictListEntity> {
        return vehiclesAPI.getVehiclesStatus(url, searchQuery)
    }

    override fun getFollowedVehicles(url: String,searchQuery: DslQueryRequest): Call<DistrictListEntity> {
        return vehiclesAPI.getFollowedVehicles(url,searchQuery)
    }

}
