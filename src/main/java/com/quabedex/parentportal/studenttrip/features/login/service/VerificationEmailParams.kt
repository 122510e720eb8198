/*
 * Holds the email address for a verification-email request; empty() builds one whose email is
 * String.empty().
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class VerificationEmailParams(var email: String) {
    companion object {
        fun empty(): VerificationEmailParams {
            return VerificationEmailParams(String.empty())
        }
    }
}
