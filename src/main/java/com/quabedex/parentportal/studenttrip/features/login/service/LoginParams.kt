/*
 * Bundles the credential and client fields for a login request, with three companion factories
 * that prefill different grant setups: resource_owner, password, or almost nothing.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

/**
 * isAddNew has a default but deviceUUID after it does not, so positional calls must still pass
 * isAddNew; the factories below use named arguments instead.
 */
class LoginParams(
    var email: String,
    var password: String,
    var clientId: String,
    var clientSecret: String,
    var grantType: String,
    var scope: String,
    var accountType: String,
    var authTokenType: String,
    var isAddNew: Boolean = false,
    var deviceUUID: String,
    var isLoginWithOfflineToken: Boolean = true
) {
    companion object {
        /**
         * Prefills the resource_owner grant and Full access token type, takes email, password,
         * accountType and deviceUUID from String.empty(), and leaves isLoginWithOfflineToken at
         * its default of true.
         */
        fun legacyEmpty(): LoginParams =
            LoginParams(
                email = String.empty(),
                password = String.empty(),
                clientId = "CLIENT_ID_PLACEHOLDER",
                clientSecret = "CLIENT_SECRET_PLACEHOLDER",
                grantType = "resource_owner",
                scope = "Parent Portal",
                accountType = String.empty(),
                authTokenType = "Full access",
                isAddNew = false,
                deviceUUID = String.empty()
            )

        /**
         * Sets only scope to a fixed value; every other string comes from String.empty(), so the
         * caller must supply client and grant fields.
         */
        fun rawInfo(): LoginParams =
            LoginParams(
                email = String.empty(),
                password = String.empty(),
                clientId = String.empty(),
                clientSecret = String.empty(),
                grantType = String.empty(),
                scope = "Parent Portal",
                accountType = String.empty(),
                authTokenType = String.empty(),
                isAddNew = false,
                deviceUUID = String.empty(),
                isLoginWithOfflineToken = true,
            )

        /**
         * Uses the password grant with a fixed clientId and accountType but takes clientSecret
         * from String.empty(), unlike legacyEmpty(), which fixes one.
         */
        fun keyCloakEmpty(): LoginParams =
            LoginParams(
                email = String.empty(),
                password = String.empty(),
                clientId = "parent-portal",
                clientSecret = String.empty(),
                grantType = "password",
                scope = "Parent Portal",
                accountType = "com.karrostech.parentportal.android.prod",
                authTokenType = "Full access",
                isAddNew = false,
                deviceUUID = String.empty(),
                isLoginWithOfflineToken = true,
            )
    }
}
