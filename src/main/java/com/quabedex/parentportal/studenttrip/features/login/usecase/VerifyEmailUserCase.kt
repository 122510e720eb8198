/*
 * Sends a verification email for an address, choosing the Keycloak or legacy sender from the
 * user's environment config. As in login, it first fetches and stores a public Keycloak client
 * credential and uses its token to load the env config, which is stored and also kept in a local
 * variable. Credentials and config go through AuthenRepository, while emails go through
 * AuthenDataSource. When Keycloak reports a server error, a migration check decides whether the
 * legacy email can be sent instead.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.Either.Left
import com.quabedex.parentportal.android.shared.functional.Either.Right
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationMode
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.login.service.ClientCredentialParams
import com.quabedex.parentportal.studenttrip.features.login.service.GetKeycloakClientCredentialParams
import com.quabedex.parentportal.studenttrip.features.login.service.MigrationStatusParams
import com.quabedex.parentportal.studenttrip.features.login.service.TrackingMigrationParams
import com.quabedex.parentportal.studenttrip.features.login.service.VerificationEmailParams

import javax.inject.Inject

class VerifyEmailUserCase @Inject constructor(
        private val authenDataSource: AuthenDataSource,
        private val authenRepository: AuthenRepository): JobUseCase<Unit, ClientCredentialParams>() {

    override suspend fun run(params: ClientCredentialParams): Either<Failure, Unit> {
        // Captured by the lambdas; it stays null if a step before the env config fails, and the
        // fallback check below guards against that.
        var userEnv: UserEnv? = null

        return authenRepository.getKeycloakClientCredential(GetKeycloakClientCredentialParams.default()).flatMap {
            authenRepository.storePublicKeycloakCredential(it)
        }.flatMap {
            authenRepository.envConfig(params.email, "parent-portal",params.scope,it.accessToken?: "")
        }.flatMap {
            userEnv = it
            // The store result is discarded and the chain continues with the UserEnv, so a failed
            // store does not stop the email.
            authenRepository.storeEnvConfig(it)
            Right(it)
        }.flatMap {
            // The auth mode decides the sender; the Keycloak sender also receives the fixed client
            // name.
            if (it.authMode is AuthenticationMode.KeycloakAuthentication)
                authenDataSource.sendKeycloakVerificationEmail(params.email, "parent-portal")
            else {
                authenDataSource.sendVerificationEmail(VerificationEmailParams(params.email))
            }
        }.fold({
            // Copied to a local val because the captured var cannot be smart-cast to non-null.
            val env = userEnv
            // Keycloak server error: fall back to the legacy verification email when the account has not migrated
            if (it is  AuthenFailure.KeycloakServerError && env != null && env.authMode is AuthenticationMode.KeycloakAuthentication)
                verifyLegacyIfHasNotMigrated(env.appGateway, it.errorCode, params).fold({ err ->
                    val failure = if (err is AuthenFailure.KeycloakNotMigrated)
                        // An account that has already migrated has no legacy route, so the caller
                        // sees a send failure.
                        AuthenFailure.SendVerificationEmailFailed()
                    else err
                    Left(failure)
                },{ it ->
                    Right(it)
                })
            else Left(it)

        },{
            Right(it)
        })
    }

    private fun verifyLegacyIfHasNotMigrated(url: String,errorCode: Int, params: ClientCredentialParams): Either<Failure, Unit> {
        return authenRepository.checkAccountHasMigratedToKeycloak(url, MigrationStatusParams(params.email,
                params.clientId, params.clientSecret, params.scope)).flatMap {
            // False from the check means the account has not migrated, so the legacy email is
            // allowed; true ends in KeycloakNotMigrated.
            if (!it) {
                // The tracking result is not inspected, so the email is sent whatever it returns.
                trackingMigration(params.email, errorCode)
                authenDataSource.sendVerificationEmail(VerificationEmailParams(params.email))
            }
            else Left(AuthenFailure.KeycloakNotMigrated())
        }
    }

    /**
     * Sends the same tracking payload as login: the username, the error code as text and a fixed
     * tag.
     */
    private fun trackingMigration(userName: String, errorCode: Int) =
            authenRepository.trackingMigration(TrackingMigrationParams(userName, errorCode.toString(), "PP"))

}
