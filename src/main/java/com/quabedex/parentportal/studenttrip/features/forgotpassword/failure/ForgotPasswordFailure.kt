/*
 * Groups the feature-specific failures of the password reset flow. ForgotPasswordRepository
 * returns these for a 400 unknown-email reply or a 403 reply.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class ForgotPasswordFailure {
    class ForgotPasswordFailed: Failure.FeatureFailure()
    class EmailNotExisting: Failure.FeatureFailure()
    class CredentialOrSettingFailure: Failure.FeatureFailure()
}
