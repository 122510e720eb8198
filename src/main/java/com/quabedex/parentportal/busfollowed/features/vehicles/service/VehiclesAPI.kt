/*
 * Retrofit interface for the vehicle endpoints. Each method takes its whole address through @Url
 * and returns an unexecuted Call, which VehiclesService forwards and VehiclesRepository executes.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.BusEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface VehiclesAPI {
    @POST
    fun getVehiclesToTenant(@Url url: String, @Body params: VehiclesParams): Call<BusEntity>

    @POST
    fun getVehiclesStatus(@Url url: String, @Body searchQuery: DslQueryRequest): Call<DistrictListEntity>

    @PATCH
    fun followVehicle(@Url url:String, @Body users: VehiclesFollowParams): Call<Unit>

    @HTTP(method = "DELETE", hasBody = true)
    fun unFollowVehicle(@Url url:String, @Body users: VehiclesFollowParams): Call<Unit>
}
