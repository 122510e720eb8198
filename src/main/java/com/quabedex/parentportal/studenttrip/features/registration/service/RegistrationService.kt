/*
 * Exposes the Retrofit-generated RegistrationApi as one injectable singleton that passes every
 * call and argument straight through to the generated proxy. Because the class itself implements
 * RegistrationApi, the repository depends on it instead of creating the interface from Retrofit.
 */
package com.quabedex.parentportal.studenttrip.features.registration.service

import com.quabedex.parentportal.studenttrip.features.login.entity.LoginEntity
import com.quabedex.parentportal.studenttrip.features.registration.entity.RegistrationEntity
import com.quabedex.parentportal.studenttrip.features.registration.usercase.RegistrationLiveParams
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationService @Inject constructor(retrofit: Retrofit) : RegistrationApi {
    /**
     * The proxy is created on first use rather than at injection, then reused for every later
     * call.
     */
    private val registrationApi: RegistrationApi by lazy {
        retrofit.create(RegistrationApi::class.java)
    }

    override fun getClientCredential(url: String, params: RegistrationParams): Call<LoginEntity> {
        return registrationApi.getClientCredential(url, params)
    }

    override fun getClientCredentialWithObservable(url: String, params: RegistrationParams): Observable<LoginEntity> {
        return registrationApi.getClientCredentialWithObservable(url, params)
    }

    override fun registration(url: String, authorization: String, params: RegistrationLiveParams): Call<RegistrationEntity> {
        return registrationApi.registration(url, authorization, params)
    }
}
