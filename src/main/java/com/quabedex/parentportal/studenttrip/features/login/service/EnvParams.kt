/*
 * Mutable values for an environment-config request; the email is required, while the scope and
 * client credentials have defaults.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class EnvParams(
    var email: String,
    var scope: String = "Parent Portal",
    var clientId: String = "YOUR_CLIENT_ID",
    var clientSecret: String = "YOUR_CLIENT_SECRET"
) {
    companion object {
        /**
         * This is the constructor with email = String.empty() and every other field at its
         * default.
         */
        fun default() = EnvParams(email = String.empty())
    }
}
