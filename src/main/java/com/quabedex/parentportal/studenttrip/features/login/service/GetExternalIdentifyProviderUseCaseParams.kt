/*
 * Builds the client-credentials request values for an external identity provider, with mutable
 * fields whose constructor defaults are the same values that the companion's empty() passes
 * explicitly.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

class GetExternalIdentifyProviderUseCaseParams(
    var clientId: String = "CLIENT_ID_PLACEHOLDER",
    var clientSecret: String = "CLIENT_SECRET_PLACEHOLDER",
    var grantType: String = "client_credentials",
    var scope: String = "Parent Portal"
) {
    /**
     * empty() repeats each constructor default, so a default changed in one place but not the
     * other makes the two ways of building this class disagree.
     */
    companion object {

        /**
         * Returns an instance of [GetExternalIdentifyProviderUseCaseParams] with the default credentials
         *
         * @return [GetExternalIdentifyProviderUseCaseParams]
         */
        fun empty(): GetExternalIdentifyProviderUseCaseParams =
            GetExternalIdentifyProviderUseCaseParams(
                clientId = "CLIENT_ID_PLACEHOLDER",
                clientSecret = "CLIENT_SECRET_PLACEHOLDER",
                grantType = "client_credentials",
                scope = "Parent Portal"
            )
    }
}
