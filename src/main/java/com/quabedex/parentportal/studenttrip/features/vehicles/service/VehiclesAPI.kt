/*
 * Retrofit declarations for the vehicle endpoints. Each method takes the full request URL through
 * @Url, which VehiclesRepository builds from the configured endpoint. Each returns an unexecuted
 * Call that the repository hands to RequestBuilder.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusEntity

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VehiclesAPI {

    /**
     * The no-cache header keeps an HTTP cache from answering, so repeated page requests for the
     * followed list reach the server.
     */
    @POST
    @Headers("Cache-Control: no-cache")
    fun getFollowedVehicles(@Url url: String, @Body searchQuery: DslQueryRequest): Call<DistrictListEntity>

    @POST
    fun getVehiclesStatus(@Url url: String, @Body searchQuery: DslQueryRequest): Call<DistrictListEntity>

    @POST
    fun followVehicle(@Url url: String, @Body params: VehiclesFollowParams): Call<ApiResponseV2<AccessRequest>>

    @HTTP(method = "DELETE", hasBody = true)
    fun unFollowVehicle(@Url url: String, @Body params: UnFollowVehicleParams): Call<Unit>

    @GET
    fun getVehiclesToTenant(@Url url: String): Call<BusEntity>

}
