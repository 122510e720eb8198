/*
 * Updates the user's profile through one of two remote paths chosen by the params' Keycloak flag,
 * then stores the returned profile through the same data source. Each path chains the update and
 * the store with flatMap. The store runs only after a successful update, and a Failure from either
 * step becomes the result of run.
 */
package com.quabedex.parentportal.studenttrip.features.profile.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.profile.service.KeycloakProfileUserUpdateParams
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileDataSource
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileUserUpdateParams

import javax.inject.Inject

class ProfileUpdateUserUseCase @Inject constructor(
    private val profileRepository: ProfileDataSource
) : JobUseCase<Boolean, ProfileUserUpdateParams>() {

    override suspend fun run(params: ProfileUserUpdateParams): Either<Failure, Boolean> {
        // Comparing to true sends a null flag down the else path, the same as false.
        if (params.isKeycloakProfile == true) {
            // Missing given name, family name, gender or date of birth is sent as an empty string,
            // not null.
            val keycloakProfileUserUpdateParams: KeycloakProfileUserUpdateParams =
                KeycloakProfileUserUpdateParams(
                    params.givenName ?: "",
                    params.familyName ?: "",
                    params.gender ?: "",
                    params.dateOfBirth ?: ""
                )

            return profileRepository.updateKeycloakUserProfile(keycloakProfileUserUpdateParams)
                .flatMap {
                    // Reached only when the update returns a Right; the store's result becomes the
                    // result of run.
                    profileRepository.storeProfile(it)
                }
        } else {
            return profileRepository.updateUserProfile(params)
                .flatMap {
                    profileRepository.storeProfile(it)
                }
        }
    }
}
