/*
 * Wraps a Retrofit-generated ForgotPasswordAPI and forwards each call to it unchanged. The rest of
 * the app therefore depends on this injectable singleton rather than on the Retrofit instance.
 * Each method returns an unexecuted Call, and running it is left to the caller.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.service

import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordLiveParams
import com.quabedex.parentportal.studenttrip.features.login.entity.LoginEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class ForgotPasswordService @Inject constructor(retrofit: Retrofit): ForgotPasswordAPI {
    /**
     * The proxy is created on first use, so Retrofit builds it once per service instance.
     */
    private val karrosAPI: ForgotPasswordAPI by lazy { retrofit.create(ForgotPasswordAPI::class.java) }
    override fun getClientCredential(url : String, params: ForgotPasswordParams): Call<LoginEntity> {
        return karrosAPI.getClientCredential(url, params)
    }

    override fun forgotPassword(
        url : String,
        params: ForgotPasswordLiveParams
    ): Call<Void> {
        return karrosAPI.forgotPassword(url, params)
    }

    override fun forgotPasswordKeycloak(
        url : String,
        clientId: String, clientSecret: String, email: String
    ): Call<Void> {
        return karrosAPI.forgotPasswordKeycloak(url, clientId, clientSecret, email)
    }
}
