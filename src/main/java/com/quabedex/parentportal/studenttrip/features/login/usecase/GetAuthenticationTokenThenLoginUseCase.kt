/*
 * Exchanges an authorization code for tokens through AuthenRepository.authorizationCode and then
 * logs the user in with them. The flow matches the SAML token use case step for step; only the
 * repository call that yields the tokens differs. The access token is read as a JWT, and its
 * email, subject and expiry become a Bearer Credential. That credential is stored as an SSO login
 * before device messaging subscriptions are set up. Code-exchange errors, token decode errors and
 * a missing email all reach the caller as AuthenticationTokenFailure.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.Either.Left
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.login.service.AuthorizationCodeParams

import javax.inject.Inject

class GetAuthenticationTokenThenLoginUseCase @Inject constructor(private val authenRepository: AuthenRepository) : JobUseCase<Credential, AuthorizationCodeParams>() {

    override suspend fun run(params: AuthorizationCodeParams): Either<Failure, Credential> =
                    authenRepository.authorizationCode(params).fold(
                            {
                                // The specific failure from the code exchange is dropped; callers
                                // only ever see AuthenticationTokenFailure on this branch.
                                Left(AuthenFailure.AuthenticationTokenFailure())
                            },
                            {
                                // The try covers decoding, the non-null assertions and the storing
                                // call, so their exceptions end as a Left rather than escaping the
                                // coroutine.
                                return@fold try {
                                    // Malformed token text raises DecodeException here.
                                    val jwt = JWT(it.accessToken)
                                    val email = jwt.claims["email"]?.asString()

                                    // let does not skip a null email, so the Credential is always
                                    // built; the null case is handled at email!! below.
                                    val optionProfile = email.let { email ->
                                        val userName = jwt.subject?.run { this } ?: ""
                                        // expiresAt is a Date; time converts it to milliseconds
                                        // since the epoch, and a token without exp yields null.
                                        val expiredDate = jwt.expiresAt?.run { time } ?: null
                                        // Both tokens come from the exchange response; the
                                        // trailing argument is an empty string.
                                        Credential("Bearer", userName, it.accessToken, it.refreshToken, expiredDate, "")
                                    }
                                    // Saved with the fixed scope "Full access", type "Bearer" and
                                    // source "SSO"; email!! throws when the token has no email
                                    // claim.
                                    val profile = authenRepository.storeLoginCredential(
                                            email!!, "Full access", "Bearer", optionProfile!!, credentialIssueSource = "SSO"
                                    )
                                    // Subscriptions for params.deviceUUID are requested, and their
                                    // result stored, only after the credential is saved.
                                    profile
                                            .flatMap {
                                                authenRepository.messagingSubscriptions(params.deviceUUID)
                                            }
                                            .flatMap {
                                                authenRepository.storeSubscriptionResult(it)
                                            }
                                    // The caller receives the outcome of storing the credential.
                                    profile
                                } catch (exception: NullPointerException) {
                                    Left(AuthenFailure.AuthenticationTokenFailure())
                                } catch (exception: DecodeException) {
                                    Left(AuthenFailure.AuthenticationTokenFailure())
                                }
                            }
                    )
}
