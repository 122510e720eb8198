/*
 * Retrofit interface for a GET request whose full URL is supplied per call, with searchQuery added
 * as a query parameter.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service

import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCodeEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface DistrictsApi {
    @GET
    fun getRegistrationCodeDetail(
        @Url url: String,
        @Query("searchQuery") params: String
    ): Call<RegistrationCodeEntity>
}
