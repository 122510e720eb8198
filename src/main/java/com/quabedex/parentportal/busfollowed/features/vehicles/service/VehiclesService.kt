/*
 * Injectable singleton that implements VehiclesAPI by forwarding each call to a Retrofit-generated
 * proxy, so the repository depends on this class rather than on Retrofit directly. The proxy is
 * created on first use and then reused; every method only passes its arguments through and returns
 * the unexecuted Call.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.BusEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class VehiclesService @Inject constructor(retrofit: Retrofit) : VehiclesAPI {
    /**
     * by lazy is synchronized by default, so concurrent first calls still create a single proxy.
     */
    private val vehiclesAPI: VehiclesAPI by lazy {
        retrofit.create(VehiclesAPI::class.java)
    }


    override fun unFollowVehicle(url: String,users: VehiclesFollowParams): Call<Unit> {
        return vehiclesAPI.unFollowVehicle(url,users)
    }


    override fun followVehicle(url: String,users: VehiclesFollowParams): Call<Unit> {
        return vehiclesAPI.followVehicle(url,users)
    }

    override fun getVehiclesToTenant(url: String, vehiclesParams: VehiclesParams): Call<BusEntity> {
        return vehiclesAPI.getVehiclesToTenant(url,vehiclesParams)
    }

    override fun getVehiclesStatus(
        url: String,
        searchQuery: DslQueryRequest
    ): Call<DistrictListEntity> {
        return  vehiclesAPI.getVehiclesStatus(url,searchQuery)
    }
}
