/*
 * Declares a Retrofit GET call that fetches a profile response from a URL given at call time, not
 * from a fixed path.
 */
package com.quabedex.parentportal.busfollowed.features.home.service

import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntityResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface CommonAPI {

    @GET
    fun getProfile(@Url url: String): Call<ProfileEntityResponse<ProfileEntity>>
}
