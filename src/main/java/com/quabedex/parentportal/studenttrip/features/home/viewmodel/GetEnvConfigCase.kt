/*
 * Fetches and stores the environment configuration for a user in four chained repository calls: it
 * gets client credentials with default params, stores them, requests the environment config with
 * that token, then stores the result. Each flatMap step receives the value produced by the step
 * before it, and the final UserEnv is what run returns.
 */
package com.quabedex.parentportal.studenttrip.features.home.viewmodel

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.EnvParams
import com.quabedex.parentportal.studenttrip.features.login.service.GetKeycloakClientCredentialParams

import javax.inject.Inject

class GetEnvConfigCase @Inject constructor(private val authenRepository: AuthenDataSource)
    : JobUseCase<UserEnv, EnvParams>() {
    override suspend fun run(params: EnvParams): Either<Failure, UserEnv> {
        return authenRepository.getKeycloakClientCredential(GetKeycloakClientCredentialParams.default())
            .flatMap { authenRepository.storePublicKeycloakCredential(it) }
            .flatMap {
                // The second argument is a fixed string and the scope comes from params; a null
                // access token is sent as an empty string.
                authenRepository.envConfig(params.email, "parent-portal", params.scope,
                        it.accessToken ?: "")
            }
            .flatMap {
                // Whatever storeEnvConfig returns is discarded; the UserEnv from envConfig is
                // wrapped in Right and becomes the result.
                authenRepository.storeEnvConfig(it)
                Either.Right(it)
            }
    }
}
