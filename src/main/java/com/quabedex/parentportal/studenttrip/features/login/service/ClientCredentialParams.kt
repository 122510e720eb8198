/*
 * Mutable values for a client-credentials request; every field has a default and can be reassigned
 * after construction.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class ClientCredentialParams(
    var email: String = String.empty(),
    var clientId: String = "YOUR_CLIENT_ID",
    var clientSecret: String = "YOUR_CLIENT_SECRET",
    var grantType: String = "client_credentials",
    var scope: String = "Parent Portal",
) {
    companion object {
        /**
         * Passing the email explicitly matches its default, so this equals
         * ClientCredentialParams().
         */
        fun empty() = ClientCredentialParams(email = String.empty())
    }
}
