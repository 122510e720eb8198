/*
 * Carries a client id, client secret and authorization value in mutable fields; empty() fills all
 * three from String.empty(), for callers to overwrite.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class IdentityProviderParams(var clientId: String, var clientSecret: String, var authorization: String) {
    companion object {
        fun empty(): IdentityProviderParams = IdentityProviderParams(
            clientId = String.empty(),
            clientSecret = String.empty(),
            authorization = String.empty()
        )
    }
}
