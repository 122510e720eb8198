/*
 * Declares the two Retrofit endpoints for account settings; each takes a full request URL through
 * @Url, so callers build the path and query themselves.
 */
package com.quabedex.parentportal.studenttrip.features.settings.service

import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSettingEntity

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AccountSettingsAPI {
    @GET
    fun getAccountSettings(
        @Url url: String
    ): Call<AccountSettingEntity>

    @POST
    fun updateAccountSettings(
        @Url url: String,
        @Body params: AccountSettingsParams
    ): Call<Unit>
}
