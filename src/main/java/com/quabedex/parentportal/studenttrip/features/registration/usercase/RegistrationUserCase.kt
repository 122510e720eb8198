/*
 * Registers a user by chaining repository calls with Either.flatMap, so a Left from any step skips
 * the rest and becomes the result. It fetches and stores a public Keycloak credential, then
 * requests and stores the env config. Next it gets a client credential using the client fields of
 * the params. Last, it calls registration with the user's details and that credential's token as a
 * Bearer header.
 */
package com.quabedex.parentportal.studenttrip.features.registration.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.login.service.GetKeycloakClientCredentialParams
import com.quabedex.parentportal.studenttrip.features.registration.entity.RegistrationEntity
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationDataSource
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationParams

import javax.inject.Inject

class RegistrationUserCase @Inject constructor(
  private val registrationRepository: RegistrationDataSource,
  private val authenRepository: AuthenRepository
) : JobUseCase<RegistrationEntity, RegistrationParams>() {

  override suspend fun run(params: RegistrationParams): Either<Failure, RegistrationEntity> {
    // Holds the user's own details; the registrationParams at 40 is local to its step and carries
    // only the client fields, with the user fields left empty.
    val registrationParams =
      RegistrationLiveParams(params.email, params.password, params.familyName, params.givenName)

    // Default credential params are used here, and the caller's client fields only come in at the
    // client-credential step.
    return authenRepository.getKeycloakClientCredential(GetKeycloakClientCredentialParams.default())
      .flatMap {
        authenRepository.storePublicKeycloakCredential(it)
      }.flatMap {
        // The env config result is not part of the chain; the credential is passed on as is.
        authenRepository.envConfig(
          params.email, "parent-portal", params.scope, it.accessToken ?: ""
        ).flatMap {
          authenRepository.storeEnvConfig(it)
        }
        // Returns the stored credential unconditionally, so the chain goes on whatever the env
        // config calls returned.
        return@flatMap Either.Right(it)
      }.flatMap {
        val registrationParams =
          RegistrationParams("", "", "", "", params.clientId, params.clientSecret, params.grantType, params.scope)
        registrationRepository.getClientCrendential(registrationParams)
      }.flatMap {
        // This uses the outer registrationParams, built from the caller's user fields, not the
        // client-only one from the step before, and the header comes from the access token that
        // getClientCrendential returned.
        return@flatMap registrationRepository.registration(registrationParams, "Bearer ${it.accessToken}")
      }
  }
}
