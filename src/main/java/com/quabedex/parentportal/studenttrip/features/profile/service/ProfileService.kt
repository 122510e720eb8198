/*
 * Singleton implementation of ProfileAPI that forwards each call to a Retrofit-generated proxy. It
 * only creates the Call objects and leaves executing them to the caller, such as
 * ProfileRepository.
 */
package com.quabedex.parentportal.studenttrip.features.profile.service

import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntityResponse
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileKeycloakEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class ProfileService @Inject constructor(retrofit: Retrofit): ProfileAPI {


    /**
     * The proxy is created on first use and then reused, so retrofit.create runs once per
     * instance.
     */
    private val profileAPI by lazy { retrofit.create(ProfileAPI::class.java) }

    override fun updateUserProfile(url: String, users: ProfileUserUpdateParams): Call<ProfileEntityResponse<ProfileEntity>> = profileAPI.updateUserProfile(url, users)

    override fun updateKeycloakUserProfile(url: String, users: KeycloakProfileUserUpdateParams): Call<ProfileKeycloakEntity> = profileAPI.updateKeycloakUserProfile(url, users)
}
