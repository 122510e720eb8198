/*
 * Exposes QueryDslApi as an injectable singleton by forwarding each call to a Retrofit proxy,
 * which is created on first use and then reused.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCodeEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class DistrictService @Inject constructor(retrofit: Retrofit) : QueryDslApi {
    private val districtAPI by lazy {
        retrofit.create(QueryDslApi::class.java)
    }

    override fun getRegistrationCodeDetail(
        url: String,
        param: String
    ): Call<RegistrationCodeEntity> = districtAPI.getRegistrationCodeDetail(url, param)

}
