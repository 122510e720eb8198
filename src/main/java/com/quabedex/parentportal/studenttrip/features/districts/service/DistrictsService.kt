/*
 * Singleton that implements DistrictsApi by delegating to a Retrofit-generated proxy, created
 * lazily on first use so Retrofit.create runs once per instance.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service

import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCodeEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class DistrictsService @Inject constructor(
    retrofit: Retrofit
) : DistrictsApi {

    private val districtAPI: DistrictsApi by lazy {
        retrofit.create(DistrictsApi::class.java)
    }

    /**
     * Passes the full URL and query string through unchanged.
     */
    override fun getRegistrationCodeDetail(url: String, param: String): Call<RegistrationCodeEntity> = districtAPI.getRegistrationCodeDetail(url, param)

}
