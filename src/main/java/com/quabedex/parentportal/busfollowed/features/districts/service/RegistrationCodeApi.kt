/*
 * Retrofit contract for the district endpoints. Every method takes the full URL through @Url, so
 * callers supply the complete address, and sends its payload as a JSON body.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCodeEntity
import com.quabedex.parentportal.busfollowed.features.districts.entity.SubscribleCodeEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Url

interface RegistrationCodeApi {

    @POST
    fun subscribleCode(
        @Url url: String,
        @Body
        users: SubscribleCodeParams
    ): Call<SubscribleCodeEntity>

    @HTTP(method = "DELETE", hasBody = true)
    fun unSubscribleCode(
        @Url url: String,
        @Body
        users: SubscribleCodeParams
    ): Call<Unit>

    @POST
    fun searchRegistrationCodeDetails(
        @Url url: String,
        @Body
        searchQuery: DslQueryRequest
    ): Call<RegistrationCodeEntity>

    @POST
    fun getAccessToRegistration(
        @Url url: String,
        @Body
        searchQuery: DslQueryRequest
    ): Call<DistrictListEntity>
}
