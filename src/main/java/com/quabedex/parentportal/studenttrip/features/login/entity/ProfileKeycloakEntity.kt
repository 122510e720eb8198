/*
 * Holds the user-info JSON that Gson reads through the SerializedName keys, such as "sub" and
 * "given_name", and reshapes it into the shared Profile type. Every parameter has a default, so
 * Kotlin gives the class a no-arg constructor, and keys missing from the JSON keep those defaults.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class ProfileKeycloakEntity(
    @SerializedName("sub") private var sub: String = String.empty(),
    @SerializedName("name") private var name: String = String.empty(),
    @SerializedName("email") private var email: String = String.empty(),
    @SerializedName("avatar") private var avatar: String = String.empty(),
    @SerializedName("dob") private var dob: String = String.empty(),
    @SerializedName("gender") private var gender: String = String.empty(),
    @SerializedName("email_verified") private var emailVerified: Boolean = false,
    @SerializedName("given_name") private var givenName: String = String.empty(),
    @SerializedName("family_name") private var familyName: String = String.empty(),
    @SerializedName("preferred_username") private var preferredUsername: String = String.empty()
) {
    companion object {
        /**
         * Sets four fields explicitly to the same values as their defaults, so the result matches
         * a default-constructed instance, with emailVerified false.
         */
        fun empty(): ProfileKeycloakEntity {
            return ProfileKeycloakEntity(
                sub = String.empty(),
                name = String.empty(),
                preferredUsername = String.empty(),
                givenName = String.empty()
            )
        }
    }

    /**
     * sub becomes id and name becomes displayName; avatar, emailVerified and preferredUsername are
     * dropped, and Profile fields with no source here are set from String.empty().
     */
    fun toProfile(): Profile =
        Profile(
            id = sub,
            familyName = familyName,
            givenName = givenName,
            middleName = String.empty(),
            displayName = name,
            nickname = String.empty(),
            dateOfBirth = dob,
            gender = gender,
            email = email,
            ethnicity = String.empty(),
            honorificPrefix = String.empty(),
            honorificSuffix = String.empty(),
            tenantId = String.empty()
        )
}
