/*
 * Retrofit declarations for registration-code endpoints; every method takes its full URL at call
 * time via @Url and sends its argument as a request body.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.DistrictListEntity
import com.quabedex.parentportal.studenttrip.features.districts.entity.RegistrationCodeEntity
import com.quabedex.parentportal.studenttrip.features.districts.entity.SubscribeCodeEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Url

interface RegistrationCodeApi {
    @POST
    fun subscribeCode(
        @Url url: String, @Body users: SubscribeCodeParam
    ): Call<SubscribeCodeEntity>

    @HTTP(
        method = "DELETE",
        hasBody = true
    )
    fun unSubscribeCode(
        @Url url: String, @Body param: UnSubscribeCodeParam
    ): Call<Unit>

    @POST
    fun searchRegistrationCodeDetails(
        @Url url: String, @Body searchQuery: DslQueryRequest
    ): Call<RegistrationCodeEntity>

    /**
     * Used by the repository for both the district list and the paged tenant ID lookup.
     */
    @POST
    fun getAccessToRegistration(
        @Url url: String, @Body searchQuery: DslQueryRequest
    ): Call<DistrictListEntity>
}
