/*
 * Contract for two password reset requests. One posts a whole params object to the account API,
 * and the other sends a client ID, secret and email to a Keycloak endpoint. The shown
 * implementation returns Right(true) on success or a Left failure.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordLiveParams

interface ForgotPasswordDataSource {
    fun forgotPassword(params: ForgotPasswordLiveParams) : Either<Failure, Boolean>

    fun forgotPasswordKeycloak(params: ForgotPasswordParams) : Either<Failure, Boolean>
}
