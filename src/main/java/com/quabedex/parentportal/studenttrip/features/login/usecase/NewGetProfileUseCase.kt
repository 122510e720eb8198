/*
 * Loads a profile for an email, preferring the locally stored copy and calling the remote profile
 * endpoint only when the local lookup fails.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.Either.Right
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource

import javax.inject.Inject

class NewGetProfileUseCase @Inject constructor( private val authenRepository: AuthenDataSource) : JobUseCase<Profile, NewGetProfileUseCaseParams>() {

    override suspend fun run(params: NewGetProfileUseCaseParams): Either<Failure, Profile> {
        // Any local failure is dropped; the remote call takes no email, and its own Left or Right
        // becomes the result.
        return authenRepository.getLocalProfile(params.email)
                               .fold({ authenRepository.getRemoteProfile() }, { Right(it) })
    }
}
