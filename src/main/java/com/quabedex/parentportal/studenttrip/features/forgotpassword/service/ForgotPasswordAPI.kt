/*
 * Declares the Retrofit calls of the forgot-password flow, each sent to a full URL that the caller
 * passes in. Only the client-credential call returns a body, parsed as a LoginEntity; both reset
 * calls are typed Call<Void>, so they carry no response body.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.service

import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordLiveParams
import com.quabedex.parentportal.studenttrip.features.login.entity.LoginEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ForgotPasswordAPI {
    @POST
    fun getClientCredential(@Url url: String, @Body params: ForgotPasswordParams): Call<LoginEntity>

    /**
     * Sends the params as a request body, unlike the form-encoded Keycloak call below.
     */
    @POST
    fun forgotPassword(@Url url: String, @Body params: ForgotPasswordLiveParams): Call<Void>

    /**
     * Form-encoded, like the Keycloak verification email request.
     */
    @FormUrlEncoded
    @PUT
    fun forgotPasswordKeycloak(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("email") email: String
    ): Call<Void>
}
