package com.quabedex.parentportal.studenttrip.features.profile.service

/**
 * Body of the person update; a null field is left out. isKeycloakProfile sends the names, gender
 * and date of birth to the Keycloak user update instead.
 */
class ProfileUserUpdateParams(
    val id: String?,
    val familyName: String?,
    val givenName: String?,
    val middleName: String?,
    val displayName: String?,
    val nickname: String?,
    val gender: String?,
    val dateOfBirth: String?,
    val phoneNumber: String?,
    val email: String?,
    val ethnicity: String?,
    val honorificPrefix: String?,
    val honorificSuffix: String?,
    val nameTenantId: String?,
    val isKeycloakProfile: Boolean?
)
