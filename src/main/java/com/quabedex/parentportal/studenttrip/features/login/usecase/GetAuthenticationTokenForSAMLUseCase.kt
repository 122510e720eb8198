/*
 * Fetches tokens through AuthenRepository.getAuthenticationToken and turns the access token into a
 * stored login. The access token is decoded as a JWT, and its email claim, subject and expiry fill
 * a Bearer Credential. storeLoginCredential then saves that credential, marked as issued by SSO.
 * When saving succeeds, messaging subscriptions are requested for params.deviceUUID and their
 * result is stored. A failed token fetch, an undecodable token and a missing email claim all
 * surface as AuthenticationTokenFailure.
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
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenticationTokenParams

import javax.inject.Inject

class GetAuthenticationTokenForSAMLUseCase @Inject constructor(private val authenRepository: AuthenRepository) : JobUseCase<Credential, AuthenticationTokenParams>() {

    override suspend fun run(params: AuthenticationTokenParams): Either<Failure, Credential> =
            authenRepository.getAuthenticationToken(params).fold(
                    {
                        // Whatever failure the repository reported is replaced by the single
                        // AuthenticationTokenFailure.
                        Left(AuthenFailure.AuthenticationTokenFailure())
                    },
                    {
                        return@fold try {
                            // The JWT constructor throws DecodeException on a malformed token,
                            // which the second catch handles.
                            val jwt = JWT(it.accessToken)
                            val email = jwt.claims["email"]?.asString()

                            // let runs even when email is null, so optionProfile is never null
                            // here; a missing email claim is caught later at email!!.
                            val optionProfile = email.let { email ->
                                val userName = jwt.subject?.run { this } ?: ""
                                // Expiry becomes epoch milliseconds via Date.time, or null when
                                // the token carries no exp claim.
                                val expiredDate = jwt.expiresAt?.run { time } ?: null
                                Credential("Bearer", userName, it.accessToken, it.refreshToken, expiredDate, "")
                            }
                            // email!! throws NullPointerException when the claim is absent, which
                            // the first catch turns into AuthenticationTokenFailure.
                            val profile = authenRepository.storeLoginCredential(
                                    email!!, "Full access", "Bearer", optionProfile!!, credentialIssueSource = "SSO"
                            )
                            // The subscription request and the storing of its result happen only
                            // after the credential has been saved.
                            profile
                                    .flatMap {
                                        authenRepository.messagingSubscriptions(params.deviceUUID)
                                    }
                                    .flatMap {
                                        authenRepository.storeSubscriptionResult(it)
                                    }
                            // The value returned to the caller is the result of storing the
                            // credential.
                            profile
                        } catch (exception: NullPointerException) {
                            Left(AuthenFailure.AuthenticationTokenFailure())
                        } catch (exception: DecodeException) {
                            Left(AuthenFailure.AuthenticationTokenFailure())
                        }
                    }
            )
}
