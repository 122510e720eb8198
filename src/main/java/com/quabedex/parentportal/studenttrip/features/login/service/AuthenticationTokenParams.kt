/*
 * An immutable holder for an identity-provider token request: grant type, client id, IdP alias,
 * body and device UUID.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class AuthenticationTokenParams(
    val grantType: String,
    val clientId: String,
    val idpAlias: String,
    val body: String,
    val deviceUUID: String
) {
    companion object {
        /**
         * This factory builds an instance with String.empty() in all five fields.
         */
        fun empty() = AuthenticationTokenParams(
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty()
        )
    }
}
