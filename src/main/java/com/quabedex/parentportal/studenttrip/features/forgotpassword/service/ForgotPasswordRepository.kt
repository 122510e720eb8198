/*
 * Sends password reset requests after a network check, turning HTTP error codes into typed
 * failures. Each method builds the full URL from the caller's base endpoint and passes the
 * Retrofit call to RequestBuilder. It supplies a success mapper that yields true and an error
 * mapper keyed on status code. Without connectivity no request is made, and NetworkConnection is
 * returned as a Left.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.http.RequestBuilder
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.forgotpassword.enitty.ForgotPasswordError
import com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.ForgotPasswordFailure
import com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase.ForgotPasswordLiveParams
import com.google.gson.Gson
import javax.inject.Inject

class ForgotPasswordRepository @Inject constructor(
    private val service: ForgotPasswordService,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider
) : ForgotPasswordDataSource {

    override fun forgotPassword(params: ForgotPasswordLiveParams): Either<Failure, Boolean> {
        return if (connectivityProvider.isNetworkAvailable()) {
            // The path is appended directly to envEndPoint, so a trailing slash on the endpoint
            // gives a double slash. A 400 reply is read as an unknown email, and any other error
            // code becomes ServerError.
            RequestBuilder.request(service.forgotPassword(params.envEndPoint + "/api/v1/accounts/forgotpassword", params), { true }, { response ->
                return@request when (response.code()) {
                    400 -> ForgotPasswordFailure.EmailNotExisting()
                    else -> Failure.ServerError()
                }
            }, true)
        } else Either.Left(Failure.NetworkConnection())
    }

    override fun forgotPasswordKeycloak(params: ForgotPasswordParams): Either<Failure, Boolean> {
        return if (connectivityProvider.isNetworkAvailable()) {
            val forgotPasswordKeyCloakUrl = params.envEndPoint + "/auth/realms/Quabedex/karros-auth/forgot-password"
            // Sends the client secret from Preference, not params.clientSecret, together with
            // params.clientId and the email.
            RequestBuilder.request(service.forgotPasswordKeycloak(forgotPasswordKeyCloakUrl, params.clientId, preference.privateKeycloakClientSecret, params.email), { true }, { response ->
                when (response.code()) {
                    400 -> {
                        // For a 400 the error body is parsed as JSON. Only the exact message "User
                        // email is invalid." becomes EmailNotExisting, and any other message
                        // becomes ServerError.
                        val forgotPasswordError = Gson().fromJson(response.errorBody()?.string(), ForgotPasswordError::class.java) as ForgotPasswordError
                        if (forgotPasswordError.errorMessage == "User email is invalid.") ForgotPasswordFailure.EmailNotExisting() else Failure.ServerError()
                    }
                    // A 403 is reported as a credential or setting problem rather than as a
                    // generic server error.
                    403 -> ForgotPasswordFailure.CredentialOrSettingFailure()
                    else -> Failure.ServerError()
                }
            }, true)
        } else Either.Left(Failure.NetworkConnection())
    }

}
