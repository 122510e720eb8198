/*
 * Retrofit declaration of the two profile update calls. Each is an HTTP PUT whose full address
 * comes from the @Url argument and whose body is serialized from the params object.
 */
package com.quabedex.parentportal.studenttrip.features.profile.service

import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileEntityResponse
import com.quabedex.parentportal.studenttrip.features.login.entity.ProfileKeycloakEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface ProfileAPI {
    @PUT
    fun updateUserProfile(@Url url: String, @Body users: ProfileUserUpdateParams): Call<ProfileEntityResponse<ProfileEntity>>

    /**
     * Returns the Keycloak entity directly rather than wrapped in ProfileEntityResponse.
     */
    @PUT
    fun updateKeycloakUserProfile(@Url url: String, @Body users: KeycloakProfileUserUpdateParams): Call<ProfileKeycloakEntity>
}
