/*
 * Holds the error code and description that a Keycloak sign-in reports.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class KeycloakSignInError(
    val error: String = String.empty(),
    @SerializedName("error_description")
    val errorDescription: String = String.empty(),
)
