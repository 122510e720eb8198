/*
 * Retrofit contract for a GET to a full URL that sends the search text as the searchQuery query
 * parameter and returns a RegistrationCodeEntity.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCodeEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface QueryDslApi {

    @GET
    fun getRegistrationCodeDetail(@Url url: String, @Query("searchQuery") params: String): Call<RegistrationCodeEntity>
}
