/*
 * Pairs an app name with its endpoint, and the Keycloak client secret defaults to String.empty()
 * when not given.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class Gateway(
    val appName: String,
    val endpoint: String,
    val keycloakClientSecret: String = String.empty()
)
