/*
 * Declares the authentication data source contract behind the login feature. Every operation
 * returns Either<Failure, T>, so a failure comes back as the left value, and the success value is
 * on the right. Each call returns its result directly rather than through a callback or stream, so
 * any remote or storage work behind it blocks the calling thread. Several request types come from
 * this package, such as LoginParams and ClientCredentialParams, and the same types feed the
 * Retrofit bodies in AuthenAPI.
 */
package com.quabedex.parentportal.studenttrip.features.login.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationTokenEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.entity.IdentityProvider
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationSubscriptionParams
import com.quabedex.parentportal.studenttrip.features.settings.entity.DeleteAccountEntity

interface AuthenDataSource {
    /**
     * Legacy login and signInKeycloak below take the same LoginParams and both give a Credential.
     * The caller's authentication mode decides which one to call.
     */
    fun login(params: LoginParams): Either<Failure, Credential>

    fun signInKeycloak(params: LoginParams): Either<Failure, Credential>
    fun getRemoteProfile(): Either<Failure, Profile>
    /**
     * A local profile is looked up by email, while getRemoteProfile takes no arguments at all.
     */
    fun getLocalProfile(email: String): Either<Failure, Profile>
    fun storeProfile(profile: Profile): Either<Failure, Boolean>
    /**
     * Takes the credential together with account type, token type and issue-source strings, and
     * gives back a Credential on success.
     */
    fun storeLoginCredential(
            email: String,
            accountType: String,
            authTokenType: String,
            credential: Credential,
            credentialIssueSource: String
    ): Either<Failure, Credential>

    fun getLegacyClientCredential(params: ClientCredentialParams): Either<Failure, Credential>
    /**
     * Stores a credential for the given client-credential parameters and yields a String on
     * success rather than the credential.
     */
    fun storeVerifyCredential(
            params: ClientCredentialParams,
            credential: Credential
    ): Either<Failure, String>

    fun getExternalIdentityProvider(params: IdentityProviderParams):
            Either<Failure, List<IdentityProvider>>

    fun authorizationCode(params: AuthorizationCodeParams):
            Either<Failure, AuthenticationTokenEntity>

    fun getAuthenticationToken(params: AuthenticationTokenParams):
            Either<Failure, AuthenticationTokenEntity>

    fun sendVerificationEmail(
            email: VerificationEmailParams
    ):
            Either<Failure, Unit>

    fun getFileLanguages(params: String): Either<Failure, String>
    fun getVersionChecking(params: VersionCheckingParams):
            Either<Failure, VersionCheckingEntity>

    /**
     * Yields a Boolean, not the student list itself, even though the API call returns a
     * StudentListResponse.
     */
    fun getStudentListByUserId(userId: String): Either<Failure, Boolean>
    fun deleteAccount(params: DeleteAccountParams): Either<Failure, DeleteAccountEntity>
    fun storeSubscriptionResult(isComplete: Boolean): Either<Failure, Unit>
    fun messagingSubscriptions(deviceUUID: String): Either<Failure, Boolean>
    fun messagingUnSubscriptions(body: NotificationSubscriptionParams):
            Either<Failure, Boolean>

    fun trackingMigration(params: TrackingMigrationParams): Either<Failure, Unit>
    fun getKeycloakClientCredential(params: GetKeycloakClientCredentialParams):
            Either<Failure, Credential>

    fun storePublicKeycloakCredential(credential: Credential): Either<Failure, Credential>
    fun deleteAccountKeycloak(userId: String): Either<Failure, DeleteAccountEntity>
    /**
     * Unlike most methods here, the target URL is passed in explicitly alongside the parameters.
     */
    fun checkAccountHasMigratedToKeycloak(
            url: String, params:
            MigrationStatusParams
    ): Either<Failure, Boolean>

    /**
     * Takes no input; the username comes from whatever cache the implementation keeps.
     */
    fun getCacheUsername(): Either<Failure, String>

    fun logOutSSOSession(params: LogOutSSOSessionParams): Either<Failure, Unit>

    /**
     * envConfig returns a UserEnv, the type that UserEnvEntity.toUserEnv builds, and
     * storeEnvConfig takes that same type and returns it on success.
     */
    fun storeEnvConfig(userEnv: UserEnv): Either<Failure, UserEnv>

    fun envConfig(
            email: String,
            clientId: String,
            scope: String,
            authorizationToken: String
    ): Either<Failure, UserEnv>

    /**
     * Takes clientId explicitly, although AuthenAPI.sendKeycloakVerificationEmail has a default
     * for it.
     */
    fun sendKeycloakVerificationEmail(email: String, clientId: String): Either<Failure, Unit>
}
