/*
 * Carries the email and target endpoint for the plain (non-Keycloak) reset request, with a factory
 * for a blank instance.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase

import com.quabedex.parentportal.busfollowed.core.extension.empty

class ForgotPasswordLiveParams(var email: String, val envEndPoint: String) {
    companion object {
        fun empty(): ForgotPasswordLiveParams = ForgotPasswordLiveParams(String.empty(), String.empty())
    }
}
