/*
 * Declares the Retrofit endpoints for single and batch bus status requests, each of which takes a
 * full URL through @Url.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.service

import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.BusEntity
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.BusListStatusEntity

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface WhereMyBusAPI {
    @GET
    fun getBusStatus(@Url url: String): Call<BusEntity>
    /**
     * Sends the vehicle id list as the request body; the next method makes the same call but
     * returns an RxJava Observable.
     */
    @POST
    fun getBusListStatus(@Url url: String, @Body vehicleIds: List<String>): Call<BusListStatusEntity>
    @POST
    fun getBusListStatusObservable(@Url url: String, @Body vehicleIds: List<String>): Observable<BusListStatusEntity>
}
