/*
 * Holds the email, base endpoint and client credentials for the Keycloak reset request.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class ForgotPasswordParams(
    var email: String,
    var envEndPoint: String = String.empty(),
    var clientId: String = "YOUR_CLIENT_ID",
    var clientSecret: String = String.empty()
) {

    companion object {
        /**
         * Sets every field to empty, including clientId, unlike the constructor default.
         */
        fun empty() : ForgotPasswordParams = ForgotPasswordParams(String.empty(), String.empty(), String.empty(), String.empty())
    }
}
