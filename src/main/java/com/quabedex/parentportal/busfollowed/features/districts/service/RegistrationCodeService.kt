/*
 * Implements RegistrationCodeApi as an injectable singleton that forwards each call unchanged to a
 * Retrofit proxy. The methods only build Call objects and do not execute them; DistrictRepository
 * executes the calls and interprets the responses.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCodeEntity
import com.quabedex.parentportal.busfollowed.features.districts.entity.SubscribleCodeEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class RegistrationCodeService @Inject constructor(retrofit: Retrofit) : RegistrationCodeApi {

    /**
     * The Retrofit proxy is created lazily on the first method call and reused for every later
     * call on this singleton.
     */
    private val districtAPI by lazy {
        retrofit.create(RegistrationCodeApi::class.java)
    }
    override fun subscribleCode(
        url: String,
        users: SubscribleCodeParams
    ): Call<SubscribleCodeEntity> = districtAPI.subscribleCode(url, users)

    override fun unSubscribleCode(url: String, users: SubscribleCodeParams): Call<Unit> =
        districtAPI.unSubscribleCode(url, users)

    override fun searchRegistrationCodeDetails(
        url: String,
        searchQuery: DslQueryRequest
    ): Call<RegistrationCodeEntity> = districtAPI.searchRegistrationCodeDetails(url, searchQuery)

    override fun getAccessToRegistration(
        url: String,
        searchQuery: DslQueryRequest
    ): Call<DistrictListEntity> = districtAPI.getAccessToRegistration(url, searchQuery)

}
