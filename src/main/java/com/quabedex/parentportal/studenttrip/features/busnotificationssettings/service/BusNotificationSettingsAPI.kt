/*
 * Retrofit interface that sends a POST request with serialized parameters as the body and a full
 * address given on each call.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface BusNotificationSettingsAPI {

    @POST
    fun enableNotificationVehicle(
        @Url url: String,
        @Body params: EnableNotificationParams
    ): Call<Unit>
}
