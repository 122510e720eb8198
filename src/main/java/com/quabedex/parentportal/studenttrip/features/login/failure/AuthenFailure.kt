/*
 * Collects the distinct failures of login, Keycloak sign-in, environment lookup, account and
 * version-check work as subclasses of Failure.FeatureFailure. Values of these types can travel as
 * the left side of the Either<Failure, T> results declared by the authentication data source. The
 * outer class holds no state and only serves as a namespace, so each failure is written as
 * AuthenFailure.Name and is matched by type.
 */
package com.quabedex.parentportal.studenttrip.features.login.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class AuthenFailure {
    class LoginFailed : Failure.FeatureFailure()
    class VerifyCredentialFailed : Failure.FeatureFailure()
    class EnvironmentNotFound : Failure.FeatureFailure()
    class IdentifyProviderFailure : Failure.FeatureFailure()
    class AuthenticationTokenFailure : Failure.FeatureFailure()
    class GetCredentialFailed : Failure.FeatureFailure()
    class JwtTokenNotFound : Failure.FeatureFailure()
    class SendVerificationEmailFailed : Failure.FeatureFailure()
    class DeleteAccountFailed : Failure.FeatureFailure()
    class OfflineTokenNotAllowed : Failure.FeatureFailure()
    class LogOutSSOSessionFailed : Failure.FeatureFailure()
    class AccountLocked : Failure.FeatureFailure()
    class AccountNotYetVerified : Failure.FeatureFailure()
    class EmailNotConfirmed : Failure.FeatureFailure()
    class EmailInvalid : Failure.FeatureFailure()
    class UserNotAuthorized : Failure.FeatureFailure()
    class TenantTimeZoneFailure : Failure.FeatureFailure()

    class VersionCheckingFailure : Failure.FeatureFailure()
    class KeycloakNotMigrated : Failure.FeatureFailure()
    class MigrationFailed : Failure.FeatureFailure()
    /**
     * This is the only failure here that carries data: the integer error code given when it is
     * created.
     */
    class KeycloakServerError(val errorCode: Int): Failure.FeatureFailure()
    /**
     * Has no fields, so its empty constructor parentheses make no difference.
     */
    class NoCacheUsername() : Failure.FeatureFailure()
}
