/*
 * Loads the external identity providers as a job use case. It first obtains a client credential
 * with default parameters, then stores it, and the stored result's access token authorises the
 * provider request. Each flatMap step runs only after a successful previous step. The first
 * failure is returned as is and the later steps are skipped.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.IdentityProvider
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.login.service.GetExternalIdentifyProviderUseCaseParams
import com.quabedex.parentportal.studenttrip.features.login.service.GetKeycloakClientCredentialParams
import com.quabedex.parentportal.studenttrip.features.login.service.IdentityProviderParams
import javax.inject.Inject

class GetExternalProviderUseCase @Inject constructor(
    private val authenDataSource: AuthenDataSource,
    private val authenRepository: AuthenRepository
) : JobUseCase<List<IdentityProvider>, GetExternalIdentifyProviderUseCaseParams>() {

    // Fetches and stores the public client credential, then requests the providers with its bearer token
    override suspend fun run(params: GetExternalIdentifyProviderUseCaseParams): Either<Failure, List<IdentityProvider>> = authenDataSource
        .getKeycloakClientCredential(GetKeycloakClientCredentialParams.default())
        .flatMap { authenDataSource.storePublicKeycloakCredential(it) }
        .flatMap {
            // The caller's client id and secret are passed on unchanged. A null access token still
            // yields a header, the word Bearer followed by a space and nothing else.
            authenRepository.getExternalIdentityProvider(
                IdentityProviderParams(
                    params.clientId,
                    params.clientSecret,
                    "Bearer ${it.accessToken ?: ""}"
                )
            )
        }
}
