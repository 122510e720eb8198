/*
 * Sends a password-reset request for an email by the route that suits the user's environment,
 * returning a Boolean result. The environment is read from stored preferences when that email is
 * the logged-in one. Otherwise it is fetched remotely after getting and storing a public Keycloak
 * client credential. Keycloak environments are then checked for account migration to pick the
 * Keycloak or the plain reset call. Other environments always take the plain call.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.ForgotPasswordFailure
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordDataSource
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordParams
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationMode
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.GetKeycloakClientCredentialParams
import com.quabedex.parentportal.studenttrip.features.login.service.MigrationStatusParams

import javax.inject.Inject

class ForgotPasswordUserCase @Inject constructor(
        private val forgotPasswordDataSource: ForgotPasswordDataSource,
        private val authenRepository: AuthenDataSource,
        private val preference: Preference
) : JobUseCase<Boolean, ForgotPasswordParams>() {

    /**
     * Each flatMap branch must yield an Either, so a Left from the environment lookup goes
     * straight to the final fold.
     */
    override suspend fun run(params: ForgotPasswordParams): Either<Failure, Boolean> =
            getUserEnvironmentByEmail(params.email)
                    .flatMap { userEnv ->
                        if (userEnv.authMode is AuthenticationMode.KeycloakAuthentication) {
                            // A failed migration check passes its failure on unchanged; it does
                            // not fall back to the plain reset.
                            checkAccountHasMigrated(userEnv.appGateway, params.email).fold({
                                Either.Left(it)
                            }, {
                                if (it) {
                                    // Migrated accounts reset through the Keycloak URL from the
                                    // auth mode; this local params shadows the outer one, whose
                                    // email it copies.
                                    val params = ForgotPasswordParams(params.email, userEnv.authMode.url, "parent-portal")
                                    forgotPasswordDataSource.forgotPasswordKeycloak(params)
                                } else {
                                    // Accounts not yet migrated use the plain request, sent to the
                                    // app gateway rather than the Keycloak URL.
                                    val params = ForgotPasswordLiveParams(params.email, userEnv.appGateway)
                                    forgotPasswordDataSource.forgotPassword(params)
                                }
                            })
                        } else {
                            // Legacy mode sends the plain request to the auth mode's URL, which in
                            // the stored-preferences path is the app endpoint.
                            val json = ForgotPasswordLiveParams(params.email, userEnv.authMode.url)
                            forgotPasswordDataSource.forgotPassword(json)
                        }
                    }.fold({
                        // Unknown email or missing settings still end as success
                        when (it) {
                            is ForgotPasswordFailure.EmailNotExisting,
                            is ForgotPasswordFailure.CredentialOrSettingFailure -> Either.Right(true)
                            else -> Either.Left(it)
                        }
                    }) { Either.Right(it) }


    private fun checkAccountHasMigrated(url: String, email: String): Either<Failure, Boolean> {
        return authenRepository.checkAccountHasMigratedToKeycloak(url, MigrationStatusParams(email, "YOUR_KEYCLOAK_CLIENT_ID", "YOUR_KEYCLOAK_CLIENT_SECRET", "Parent Portal"))
    }

    private fun getUserEnvironmentByEmail(email: String): Either<Failure, UserEnv> {
        // Only a logged-in session whose stored email matches exactly, with case counted, skips
        // the network; any other email is looked up remotely.
        return if (preference.isLoggedIn && preference.email == email) {
            //we need to check the way  authentication is logged in
            val mode = when {
                // Legacy is tested first, so if both flags are set the legacy endpoint wins; with
                // neither flag set it also falls back to legacy.
                preference.isLegacySignIn -> AuthenticationMode.LegacyAuthentication(preference.appEndpoint)
                preference.isKeycloakSignIn -> AuthenticationMode.KeycloakAuthentication(preference.keycloakEndpoint)
                else ->
                    AuthenticationMode.LegacyAuthentication(preference.appEndpoint)
            }
            // Only the email, both endpoints, the chosen mode and the private client secret come
            // from preferences; the other fields get empty strings, zeros and true.
            Either.Right(UserEnv(email, String.empty(), String.empty(), true, 0, 0, preference.appEndpoint, String.empty(), preference.keycloakEndpoint, mode, preference.privateKeycloakClientSecret))
        } else {

            // Fetch the public client credential, store it, then use the stored result's access
            // token to request the environment config; a Left at any step ends the chain.
            val keycloakClientRequestBody = GetKeycloakClientCredentialParams.default()

            return authenRepository.getKeycloakClientCredential(keycloakClientRequestBody).flatMap {
                authenRepository.storePublicKeycloakCredential(it)
            }.flatMap {
                // A null access token is sent as an empty string instead of failing at this step.
                authenRepository.envConfig(email, "parent-portal", "Parent Portal", it.accessToken
                        ?: String.empty())
            }
        }
    }
}
