/*
 * Signs a user in by chaining repository calls through Either: fetch and store a public Keycloak
 * client credential, then load and store the user's environment config, then log in through
 * Keycloak or the legacy endpoint depending on the config's auth mode. A Keycloak server error
 * triggers a migration check that can fall back to legacy login. Keycloak credentials are then
 * verified and checked for migration before the credential is stored with its mode. run wraps
 * mainJob in a bounded loop that reruns the whole chain when a failure only calls for a different
 * offline-token setting.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.Either.Left
import com.quabedex.parentportal.android.shared.functional.Either.Right
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.shared.JwtUtils
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationMode
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.GetKeycloakClientCredentialParams
import com.quabedex.parentportal.studenttrip.features.login.service.LoginParams
import com.quabedex.parentportal.studenttrip.features.login.service.MigrationStatusParams
import com.quabedex.parentportal.studenttrip.features.login.service.TrackingMigrationParams

import javax.inject.Inject

class LoginUseCase @Inject constructor(private val authenRepository: AuthenDataSource,
                                       private val jwtUtils: JwtUtils) : JobUseCase<Credential, LoginParams>() {

    companion object {
        /**
         * Upper bound on mainJob attempts; with 3, at most two reruns follow the first call.
         */
        private const val MAX_RETRY_CALL = 3
        const val JWT_PAYLOAD_RESOURCE_ACCESS = "resource_access"
        const val JWT_PAYLOAD_RESOURCE_ACCESS_ROLES = "roles"
    }

    override suspend fun run(params: LoginParams): Either<Failure, Credential> {
        // Stays null while attempts only ask for a mode switch; it is set once a success or a
        // final failure arrives, and the check at the top of the next pass then ends the loop.
        var result: Either<Failure, Credential>? = null

        // The first attempt asks for an offline token. MigrationFailed sets this back to true and
        // OfflineTokenNotAllowed sets it to false for the next attempt.
        var isLoginWithOfflineToken = true

        // Retry while the failure only asks to switch the offline token mode
        var i = 0
        while (i < MAX_RETRY_CALL) {
            if(result!=null)  break
            mainJob(params, isLoginWithOfflineToken).fold(
                    { failure ->
                        when (failure) {
                            is AuthenFailure.MigrationFailed -> isLoginWithOfflineToken = true
                            is AuthenFailure.OfflineTokenNotAllowed -> isLoginWithOfflineToken = false
                            else -> {
                                // Any other failure is final and is returned without another
                                // attempt.
                                result = Left(failure)
                            }
                        }
                    }, {
                result = Right(it)
            })
            ++i
        }
        // Null here means every attempt ended in a mode-switch failure, for example
        // OfflineTokenNotAllowed and then MigrationFailed twice, which yields LoginFailed.
        return result?: Left(AuthenFailure.LoginFailed())
    }
    private fun mainJob(params: LoginParams, isLoginWithOfflineToken: Boolean):Either<Failure, Credential>{
        // Set by the env-config step and read by the later auth-mode checks; the legacy fallback
        // replaces it so the remaining steps treat the login as legacy.
        lateinit var userEnv: UserEnv

        // Each flatMap runs only if the previous step returned Right, so the first Left skips
        // straight to the fold below.
        return authenRepository.getKeycloakClientCredential(GetKeycloakClientCredentialParams.default()).flatMap {
            authenRepository.storePublicKeycloakCredential(it)
        }.flatMap {
            // The stored public credential's access token authorizes the env-config lookup for
            // this email and the fixed client name.
            authenRepository.envConfig(params.email, "parent-portal",params.scope, it.accessToken?: "")
        }.flatMap {
            userEnv = it
            // The value passed on from storing is ignored by the next step, which reads the auth
            // mode from userEnv instead.
            authenRepository.storeEnvConfig(it)
        }.flatMap {
            if(userEnv.authMode is AuthenticationMode.KeycloakAuthentication) {
                // The Keycloak request carries the offline-token flag chosen by run; the legacy
                // request below does not set it.
                LoginParams.keyCloakEmpty().run {
                    email = params.email
                    password = params.password
                    deviceUUID = params.deviceUUID
                    this.isLoginWithOfflineToken = isLoginWithOfflineToken
                    authenRepository.signInKeycloak(this)
                }
            }
            else LoginParams.legacyEmpty().run {
                email = params.email
                password = params.password
                deviceUUID = params.deviceUUID
                authenRepository.login(this)
            }
        }.fold({
            // Keycloak server error: fall back to legacy login when the account has not migrated
            if (it is  AuthenFailure.KeycloakServerError && userEnv.authMode is AuthenticationMode.KeycloakAuthentication)
                // Only a KeycloakServerError under Keycloak mode reaches the migration check;
                // every other failure passes through unchanged.
                LoginParams.legacyEmpty().run {
                    email = params.email
                    password = params.password
                    deviceUUID = params.deviceUUID
                    // An account that has already migrated yields KeycloakNotMigrated, which the
                    // caller sees as a generic ServerError.
                    loginLegacyIfHasNotMigrated(userEnv.appGateway, it.errorCode, this).fold({ err ->
                        val failure = if (err is AuthenFailure.KeycloakNotMigrated) Failure.ServerError()
                        else err
                        Left(failure)
                    }, { cre ->
                        userEnv = userEnv.copy(authMode = AuthenticationMode.LegacyAuthentication(userEnv.appGateway))
                        // The auth mode was switched to legacy just above, so the verification and
                        // migration checks are skipped and the credential is stored with the
                        // legacy tag.
                        Right(cre)
                    })
                }
            else Left(it)

        },{
            Right(it)
        }).flatMap {
            if (userEnv.authMode is AuthenticationMode.KeycloakAuthentication)
                // JwtUtils decides validity; a rejected credential becomes VerifyCredentialFailed.
                verifyCredential(it)
            else Right(it)
        }.flatMap {
            if (userEnv.authMode is AuthenticationMode.KeycloakAuthentication)
                // A MigrationFailed from here makes run repeat the whole chain with the offline
                // token requested.
                verifyMigration(it)
            else Right(it)
        }.flatMap {
            // The last argument records which mode produced the credential; this call's Either is
            // the result of mainJob.
            authenRepository.storeLoginCredential(params.email,
                    params.accountType,
                    params.authTokenType,
                    it,
                    if (userEnv.authMode is AuthenticationMode.KeycloakAuthentication) "keycloak" else "legacy")
        }
    }
    private fun verifyCredential(credential: Credential): Either<Failure, Credential> {
        return if(jwtUtils.verifyCredential(credential)) Right(credential)
        else Left(AuthenFailure.VerifyCredentialFailed())
    }

    private fun verifyMigration(credential: Credential): Either<Failure, Credential> {
        // A missing personId counts as empty, so only an id that is present and has the prefix
        // fails.
        return if(credential.personId.orEmpty().startsWith("f:")) Left(AuthenFailure.MigrationFailed())
        else Right(credential)
    }

    private fun loginLegacyIfHasNotMigrated(url: String, errorCode: Int, params: LoginParams): Either<Failure, Credential> {

        // Asks the gateway from the user's env config; false means the account has not migrated,
        // so legacy login is allowed.
        return authenRepository.checkAccountHasMigratedToKeycloak(url, MigrationStatusParams(params.email,
                params.clientId, params.clientSecret, params.scope)).flatMap {
            if (!it) {
                // The tracking call's result is not inspected, so the legacy login proceeds
                // whatever it returns.
                trackingMigration(params.email, errorCode)
                LoginParams.legacyEmpty().run {
                    email = params.email
                    password = params.password
                    deviceUUID = params.deviceUUID
                    authenRepository.login(this)
                }
            }
            else Left(AuthenFailure.KeycloakNotMigrated())
        }
    }

    /**
     * Reports the Keycloak error code as text, together with the username and a fixed source tag.
     */
    private fun trackingMigration(userName: String, errorCode: Int) =
            authenRepository.trackingMigration(TrackingMigrationParams(userName, errorCode.toString(), "PP"))
}
