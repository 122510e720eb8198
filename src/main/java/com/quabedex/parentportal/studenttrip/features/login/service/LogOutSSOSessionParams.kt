/*
 * Holds the client id, client secret and refresh token for ending an SSO session; the fields are
 * read-only, so values are fixed at construction.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class LogOutSSOSessionParams(
    val clientId: String = String.empty(),
    val clientSecret: String = String.empty(),
    val refreshToken: String = String.empty()
) {
    companion object {
        /**
         * Gives the same result as the no-argument constructor, since each default is also
         * String.empty().
         */
        fun empty(): LogOutSSOSessionParams = LogOutSSOSessionParams(
            clientId = String.empty(),
            clientSecret = String.empty(),
            refreshToken = String.empty(),
        )
    }
}
