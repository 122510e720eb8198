/*
 * Retrofit endpoints for the language feature. Every method takes the complete URL through @Url,
 * so callers build the path and query string themselves, and each returns a Call that
 * MultiLanguagesRepository hands to RequestBuilder.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV2
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguagesEntity
import com.quabedex.parentportal.studenttrip.features.settings.entity.AccountSettingEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface MultiLanguagesAPI {
    /**
     * Sends the scope header; the reply is an ApiResponseV2 wrapping a list of strings.
     */
    @GET
    fun getMultiLanguages(@Url url: String,
                          @Header("scope") scope: String): Call<ApiResponseV2<List<String>>>

    /**
     * Returns a MultiLanguagesEntity whose result string is the language file.
     */
    @GET
    fun downloadLanguage(@Url url: String,
                         @Header("scope") scope: String): Call<MultiLanguagesEntity>


    @GET
    fun accountSetting(@Url url: String): Call<AccountSettingEntity>


    /**
     * Serializes the params object as the request body.
     */
    @POST
    fun updateLanguageSetting(@Url url: String,
                              @Body params: MultiLanguagesParams): Call<AccountSettingEntity>

}
