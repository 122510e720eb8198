/*
 * Carries the body for the client-credential request. Client id, secret, grant type and scope have
 * defaults, so callers supply only the email, password and names.
 */
package com.quabedex.parentportal.studenttrip.features.registration.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class RegistrationParams(var email: String,
                         var password: String,
                         var familyName: String,
                         var givenName: String,
                         var clientId: String = "YOUR_CLIENT_ID",
                         var clientSecret: String = "YOUR_CLIENT_SECRET",
                         var grantType: String = "client_credentials",
                         var scope: String = "Parent Portal") {
    companion object {
        /**
         * Fills only the four required fields and keeps every default.
         */
        fun empty() = RegistrationParams(String.empty(), String.empty(), String.empty(), String.empty())
    }
}
