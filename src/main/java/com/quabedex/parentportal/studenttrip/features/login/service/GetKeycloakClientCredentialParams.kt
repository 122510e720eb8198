/*
 * Holds the client id, secret and client_credentials grant for a Keycloak token request; default()
 * passes the same values as the constructor defaults.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

class GetKeycloakClientCredentialParams(
    var clientId: String = "parent-portal",
    var clientSecret: String = "KEYCLOAK_CLIENT_SECRET_PLACEHOLDER",
    var grantType: String = "client_credentials"
) {
    /**
     * default() and the no-argument constructor give equal field values only while both keep
     * matching literals.
     */
    companion object {

        /**
         * Returns default instance of [GetKeycloakClientCredentialParams]
         *
         * @return [GetKeycloakClientCredentialParams]
         */
        fun default(): GetKeycloakClientCredentialParams =
            GetKeycloakClientCredentialParams(
                clientId = "parent-portal",
                clientSecret = "KEYCLOAK_CLIENT_SECRET_PLACEHOLDER",
                grantType = "client_credentials",
            )
    }
}
