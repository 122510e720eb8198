/*
 * Declares the Retrofit endpoints used for registration. Each call takes its full URL, so the
 * repository prepends the configured endpoint. The credential requests post RegistrationParams and
 * parse a LoginEntity. Signup posts RegistrationLiveParams with an Authorization header.
 */
package com.quabedex.parentportal.studenttrip.features.registration.service

import com.quabedex.parentportal.studenttrip.features.login.entity.LoginEntity
import com.quabedex.parentportal.studenttrip.features.registration.entity.RegistrationEntity
import com.quabedex.parentportal.studenttrip.features.registration.usercase.RegistrationLiveParams
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RegistrationApi {
    @POST
    fun getClientCredential(@Url url: String, @Body params: RegistrationParams): Call<LoginEntity>
    @POST
    fun getClientCredentialWithObservable(@Url url: String, @Body params: RegistrationParams): Observable<LoginEntity>
    /**
     * The authorization argument is sent as the whole header value, exactly as given.
     */
    @POST
    fun registration(@Url url: String,
                     @Header("Authorization") authorization: String,
                     @Body params: RegistrationLiveParams): Call<RegistrationEntity>
}
