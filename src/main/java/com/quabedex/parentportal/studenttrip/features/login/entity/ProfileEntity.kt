/*
 * Holds a person's profile with every field nullable and turns it into a Profile, replacing each
 * null with an empty string so callers of toProfile never receive null. The empty factory builds a
 * placeholder whose fields are all non-null.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class ProfileEntity(
    private var id: String?,
    private var familyName: String?,
    private var givenName: String?,
    private var middleName: String?,
    private var displayName: String?,
    private var nickname: String?,
    private var gender: String?,
    private var dateOfBirth: String?,
    private var email: String?,
    private var ethnicity: String?,
    private var honorificPrefix: String?,
    private var honorificSuffix: String?,
    private var tenantId: String?
) {
    companion object {
        /**
         * Passes String.empty() positionally to all thirteen constructor parameters, so the
         * placeholder holds no nulls and toProfile copies each value through unchanged.
         */
        fun empty(): ProfileEntity {
            return ProfileEntity(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty()
            )
        }
    }

    /**
     * Maps field by field with the Elvis operator: a null email becomes "", while a non-null email
     * keeps its text.
     */
    fun toProfile(): Profile =
        Profile(
            id = id ?: "",
            familyName = familyName ?: "",
            givenName = givenName ?: "",
            middleName = middleName ?: "",
            displayName = displayName ?: "",
            nickname = nickname ?: "",
            gender = gender ?: "",
            dateOfBirth = dateOfBirth ?: "",
            email = email ?: "",
            ethnicity = ethnicity ?: "",
            honorificPrefix = honorificPrefix ?: "",
            honorificSuffix = honorificSuffix ?: "",
            tenantId = tenantId ?: ""
        )
}
