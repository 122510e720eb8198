/*
 * Describes one environment a user can sign in to: its gateway base URLs, authentication mode and
 * client secret, plus an optional id, name, default flag and start/end timestamps.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

/**
 * email is the only var, so it can be replaced on an existing instance while the gateway and
 * authentication settings stay fixed.
 */
data class UserEnv(
    var email: String,
    val envId: String?,
    val envName: String?,
    val isDefault: Boolean?,
    val startDate: Long?,
    val endDate: Long?,
    val appGateway: String,
    val afmGateway: String,
    val keycloakGateway: String,
    val authMode: AuthenticationMode,
    val keycloakClientSecret: String,
) {
    companion object {

        /**
         * Builds a fixed default environment for the given email, with zero start and end times,
         * an empty client secret and legacy authentication against the app gateway URL.
         */
        fun default(email: String) = UserEnv(
            email = email,
            envId = "00000001",
            envName = "prod",
            isDefault = true,
            startDate = Long.zero(),
            endDate = Long.zero(),
            appGateway = "https://app-gateway.example",
            afmGateway = "https://afm-gateway.example",
            keycloakGateway = "https://accounts.example",
            keycloakClientSecret = String.empty(),
            authMode = AuthenticationMode
                .LegacyAuthentication("https://app-gateway.example")
        )
    }
}
