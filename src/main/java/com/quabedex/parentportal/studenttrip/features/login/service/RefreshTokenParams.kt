/*
 * Holds a refresh-token request; grantType defaults to refresh_token and scope to a fixed value,
 * so callers must give only client id, secret and token.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class RefreshTokenParams(
    var clientId: String,
    var clientSecret: String,
    var refreshToken: String,
    var grantType: String = "refresh_token",
    var scope: String = "Parent Portal"
) {
    companion object {
        /**
         * Fills the three required fields from String.empty(); all fields are mutable, so callers
         * set them afterwards.
         */
        fun empty(): RefreshTokenParams =
            RefreshTokenParams(
                clientId = String.empty(),
                clientSecret = String.empty(),
                refreshToken = String.empty(),
                grantType = "refresh_token",
                scope = "Parent Portal"
            )
    }
}
