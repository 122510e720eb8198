/*
 * Turns one environment record from the environment configuration response into a UserEnv for a
 * given email, filling each missing gateway from a fixed default. toUserEnv looks up the app
 * gateway in gateways, and the feature-management and Keycloak gateways in commonGateways, each by
 * exact appName. It then picks the authentication mode from the auth gateway code and copies the
 * remaining fields through unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

data class UserEnvEntity(
        private val envId: String?,
        private val envName: String?,
        private val isDefault: Boolean?,
        private val startDate: Long?,
        private val endDate: Long?,
        private val gateways: List<Gateway>?,
        private val commonGateways: List<CommonGateway>?,
        private val authGateways: AuthGateway?

) {
    /**
     * Only the gateway endpoints, the authentication mode and the client secret are worked out
     * here. The email, id, name, default flag and dates are copied as they are, so they may still
     * be null.
     */
    fun toUserEnv(email: String): UserEnv {
        val parentPortalGateway = extractGateway(
                "Parent Portal",
                Gateway(
                        appName = "Parent Portal",
                        endpoint = "https://parentportalgateway.example",
                        keycloakClientSecret = "YOUR_KEYCLOAK_CLIENT_SECRET"
                )
        )

        val afwGateway = extractCommonGateway(
                "Application Feature Management", CommonGateway(
                appName = "Application Feature Management",
                endpoint = "https://afm.example"
        )
        )

        val keycloakGateway = extractCommonGateway(
                "Keycloak", CommonGateway(
                appName = "Keycloak",
                endpoint = "https://accounts.example"
        ))
        val authenticationGateway =
                extractAuthGateway(
                        AuthGateway(
                                code = "legacy",
                                endpoint = "https://parentportalgateway.example"
                        ))
        // Only the exact code "legacy" selects legacy login against the Parent Portal endpoint.
        // Any other code, including "Legacy" in another case, selects Keycloak. The default auth
        // gateway also has the code "legacy", so an entity with null authGateways logs in the
        // legacy way.
        val authenticationMode = if (authenticationGateway.code == "legacy") {
            AuthenticationMode.LegacyAuthentication(parentPortalGateway.endpoint)
        } else {
            AuthenticationMode.KeycloakAuthentication(keycloakGateway.endpoint)
        }

        // keycloakClientSecret comes from the Parent Portal gateway, not from the Keycloak common
        // gateway, so a matched Parent Portal entry also replaces the default secret.
        return UserEnv(
                email = email,
                envId = envId,
                envName = envName,
                isDefault = isDefault,
                startDate = startDate,
                endDate = endDate,
                appGateway = parentPortalGateway.endpoint,
                afmGateway = afwGateway.endpoint,
                keycloakGateway = keycloakGateway.endpoint,
                authMode = authenticationMode,
                keycloakClientSecret = parentPortalGateway.keycloakClientSecret
        )
    }


    /**
     * Returns the first gateway whose appName matches exactly, so any later duplicates are
     * ignored. A null list, an empty list or no match all give the default.
     */
    private fun extractGateway(
            appName: String,
            defaultGateway: Gateway
    ): Gateway {
        return this.gateways?.firstOrNull { it.appName == appName }
                ?: defaultGateway
    }

    private fun extractCommonGateway(
            appName: String,
            defaultCommonGateway: CommonGateway
    ): CommonGateway {
        return this.commonGateways?.firstOrNull { it.appName == appName }
                ?: defaultCommonGateway
    }

    /**
     * The auth gateway is a single object rather than a list, so only null brings in the default.
     */
    private fun extractAuthGateway(defaultAuthGateways: AuthGateway): AuthGateway {
        return this.authGateways ?: defaultAuthGateways
    }

}
