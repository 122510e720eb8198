/*
 * Implements CommonAPI by forwarding each call to a Retrofit-generated proxy, built once on first
 * use from the injected Retrofit instance.
 */
package com.quabedex.parentportal.busfollowed.features.home.service

import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntityResponse
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class CommonService @Inject constructor(retrofit: Retrofit) : CommonAPI {
    private val commonApi: CommonAPI by lazy {
        retrofit.create(CommonAPI::class.java)
    }

    override fun getProfile(url: String): Call<ProfileEntityResponse<ProfileEntity>> =
        commonApi.getProfile(url)
}
