/*
 * Declares the Retrofit calls for scan notification settings. Each call takes a complete URL
 * through @Url, so the caller builds the endpoint, path and any query string. Both toggle calls
 * post the same params body and expect a wrapped single notification. The fetch expects the list
 * entity directly.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotificationEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ScanHistoryNotificationAPI {
    @POST
    fun turnOnScanNotification(
        @Url url: String,
        @Body users: TurnOnOffScanHistoryParams
    ): Call<ApiResponseV2<SubscriptionNotification>>

    @POST
    fun turnOffScanNotification(
        @Url url: String,
        @Body users: TurnOnOffScanHistoryParams
    ): Call<ApiResponseV2<SubscriptionNotification>>

    @GET
    fun getScanHistoryNotifications(
        @Url url: String
    ): Call<SubscriptionNotificationEntity>
}
