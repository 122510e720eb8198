/*
 * Fetches the user's Profile from whichever source GetProfileUseCaseParams names, delegating to
 * AuthenDataSource.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource

import javax.inject.Inject

class GetProfileUseCase @Inject constructor(private val authenRepository: AuthenDataSource) : JobUseCase<Profile, GetProfileUseCaseParams>() {

    /**
     * Only NETWORK goes remote; DATABASE, the only other value, reads the local profile by
     * params.email, which the remote call does not use.
     */
    override suspend fun run(params: GetProfileUseCaseParams): Either<Failure, Profile> = if (params.type == GetProfileType.NETWORK) authenRepository.getRemoteProfile() else authenRepository.getLocalProfile(params.email)
}
