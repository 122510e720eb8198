/*
 * Implements WhereMyBusAPI by forwarding each call to a Retrofit-generated proxy, so the class can
 * be injected as a singleton.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.service

import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.BusEntity
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.BusListStatusEntity

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class WhereMyBusService @Inject constructor(retrofit: Retrofit) : WhereMyBusAPI {
    /**
     * The proxy is created on first use, so building the service does no Retrofit work until a
     * request is made.
     */
    private val whereMyBusAPI: WhereMyBusAPI by lazy { retrofit.create(WhereMyBusAPI::class.java) }

    /**
     * Returns an unexecuted Call; the caller decides when to run it.
     */
    override fun getBusStatus(url: String): Call<BusEntity> = whereMyBusAPI.getBusStatus(url)
    override fun getBusListStatus(url: String, vehicleIds: List<String>): Call<BusListStatusEntity> = whereMyBusAPI.getBusListStatus(url, vehicleIds)    
    override fun getBusListStatusObservable(url: String, vehicleIds: List<String>): Observable<BusListStatusEntity> = whereMyBusAPI.getBusListStatusObservable(url, vehicleIds)
}
