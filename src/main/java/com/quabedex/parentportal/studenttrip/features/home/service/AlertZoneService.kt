/*
 * Exposes AlertZoneAPI as an injectable singleton by delegating every method to a
 * Retrofit-generated implementation of the same interface. Each method only forwards its URL and
 * parameters and returns the Call without running it, so the caller decides whether to execute or
 * enqueue it.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.entity.SaveAlertZoneParams
import com.quabedex.parentportal.tma.models.alertzone.EnableNotificationParams
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class AlertZoneService @Inject constructor(retrofit: Retrofit)
    : AlertZoneAPI {

    /**
     * Created lazily, so retrofit.create runs on first use rather than at injection time, and only
     * once per instance.
     */
    private val alertZoneApi by lazy {
        retrofit.create(AlertZoneAPI::class.java)
    }

    override fun getList(
        url: String,
        params: GetAlertZoneListParams
    ): Call<ApiResponseV2<List<AlertZone>>> {
        return alertZoneApi.getList(url, params)
    }

    override fun create(
        url: String,
        params: SaveAlertZoneParams
    ): Call<ApiResponseV2<AlertZone>> {
        return alertZoneApi.create(url, params)
    }

    override fun update(
        url: String,
        params: SaveAlertZoneParams
    ): Call<ApiResponseV2<AlertZone>> {
        return alertZoneApi.update(url, params)
    }

    /**
     * The content type is passed through as given, and the Call carries Unit rather than an
     * ApiResponseV2 envelope.
     */
    override fun delete(url: String, contentType: String): Call<Unit> {
        return alertZoneApi.delete(url, contentType)
    }

    override fun enableNotificationVehicle(
        url: String,
        users: EnableNotificationParams
    ): Call<ApiResponseV2<List<AlertZone>>> {
        return alertZoneApi.enableNotificationVehicle(url, users)
    }

}
