/*
 * Request body for the Keycloak profile update. Gson writes the fields under snake_case names such
 * as given_name and family_name, and every field defaults to String.empty().
 */
package com.quabedex.parentportal.studenttrip.features.profile.service

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class KeycloakProfileUserUpdateParams(
    @SerializedName("given_name")
    val givenName: String = String.empty(),
    @SerializedName("family_name")
    val familyName: String = String.empty(),
    @SerializedName("gender")
    val gender: String = String.empty(),
    @SerializedName("dob")
    val dob: String = String.empty(),
    @SerializedName("avatar")
    val avatar: String = String.empty()
) {
    companion object {
        /**
         * Gives the same result as calling the constructor with no arguments, because every
         * default is already String.empty().
         */
        fun empty(): KeycloakProfileUserUpdateParams = KeycloakProfileUserUpdateParams(String.empty(), String.empty(), String.empty(),String.empty(), String.empty())
    }
}
