/*
 * Deletes the signed-in account, choosing the path by how the user signed in. For Keycloak users
 * it re-authenticates with the supplied email and password, resolves the profile and deletes the
 * account by its id. Otherwise it delegates the whole request to the repository. Each step runs
 * only if the previous one returned Right.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.GlobalUseCase
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.DeleteAccountParams
import com.quabedex.parentportal.studenttrip.features.login.service.LoginParams
import com.quabedex.parentportal.studenttrip.features.settings.entity.DeleteAccountEntity

import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val authenRepository: AuthenDataSource,
    private val preference: Preference
) : GlobalUseCase<DeleteAccountEntity, DeleteAccountParams>() {

    override suspend fun run(params: DeleteAccountParams): Either<Failure, DeleteAccountEntity> {
        if (preference.isKeycloakSignIn) {
            // Re-login checks the credentials. Not-verified, login-failed and Keycloak server
            // errors all become DeleteAccountFailed, and other failures pass through unchanged.
            return authenRepository.signInKeycloak(LoginParams.keyCloakEmpty().also {
                it.email = params.email
                it.password = params.password
            }).fold(
                { failure ->
                    when (failure) {
                        is AuthenFailure.AccountNotYetVerified -> Either.Left(AuthenFailure.DeleteAccountFailed())
                        is AuthenFailure.LoginFailed -> Either.Left(AuthenFailure.DeleteAccountFailed())
                        is AuthenFailure.KeycloakServerError -> Either.Left(AuthenFailure.DeleteAccountFailed())
                        else -> Either.Left(failure)
                    }
                },
                { right -> Either.Right(right) }).flatMap {
                // Tries the cached profile for the stored email first, and fetches the remote
                // profile only when that local lookup fails.
                authenRepository.getLocalProfile(preference.email).fold(
                    { failure -> authenRepository.getRemoteProfile() },
                    { right -> Either.Right(right) }
                ).flatMap {
                    // The profile id, not the email, identifies the Keycloak account to delete.
                    authenRepository.deleteAccountKeycloak(it.id)
                }
            }
        } else {
            return authenRepository.deleteAccount(params)
        }
    }
}
