/*
 * Implements MultiLanguagesAPI by handing each method to a Retrofit proxy of the same interface,
 * so callers get Call objects for listing languages, downloading one language, reading account
 * settings and saving the language setting. Nothing here executes those calls. Running or
 * enqueueing them is left to the caller, and Retrofit's converters shape the response bodies.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguagesEntity
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSettingEntity
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MultiLanguagesService
@Inject constructor(retrofit: Retrofit) : MultiLanguagesAPI {

    // The proxy is created on first use, and Kotlin's default lazy is synchronized, so one
    // singleton instance builds it once.
    private val multiLanguagesAPI by lazy { retrofit.create(MultiLanguagesAPI::class.java) }

    override fun getMultiLanguages(
        url: String,
        scope: String
    ): Call<ApiResponseV2<List<String>>> =
        multiLanguagesAPI.getMultiLanguages(url, scope)

    override fun downloadLanguage(
        url: String,
        scope: String
    ): Call<MultiLanguagesEntity> =
        multiLanguagesAPI.downloadLanguage(url, scope)

    override fun accountSetting(url: String): Call<AccountSettingEntity> =
        multiLanguagesAPI.accountSetting(url)

    override fun updateLanguageSetting(
        url: String,
        params: MultiLanguagesParams
    ): Call<AccountSettingEntity> =
        multiLanguagesAPI.updateLanguageSetting(url, params)


}
