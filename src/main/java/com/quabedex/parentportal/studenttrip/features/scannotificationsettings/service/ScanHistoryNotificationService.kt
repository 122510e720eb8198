/*
 * Wraps the Retrofit-generated implementation of ScanHistoryNotificationAPI in an injectable
 * singleton that implements the same interface. Each method forwards its arguments unchanged and
 * returns the resulting Call without running it.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotificationEntity

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class ScanHistoryNotificationService @Inject constructor(retrofit: Retrofit) :
    ScanHistoryNotificationAPI {
    /**
     * Built from the injected Retrofit on first use. Kotlin lazy's default synchronized mode gives
     * concurrent first calls one shared proxy.
     */
    private val scanHistoryNotificationAPI: ScanHistoryNotificationAPI by lazy { retrofit.create(ScanHistoryNotificationAPI::class.java) }

    override fun turnOffScanNotification(
        url: String,
        users: TurnOnOffScanHistoryParams
    ): Call<ApiResponseV2<SubscriptionNotification>> {
        return scanHistoryNotificationAPI.turnOffScanNotification(url, users)
    }

    override fun turnOnScanNotification(
        url: String,
        users: TurnOnOffScanHistoryParams
    ): Call<ApiResponseV2<SubscriptionNotification>> {
        return scanHistoryNotificationAPI.turnOnScanNotification(url, users)
    }

    override fun getScanHistoryNotifications(url: String): Call<SubscriptionNotificationEntity> {
        return scanHistoryNotificationAPI.getScanHistoryNotifications(url)
    }


}
