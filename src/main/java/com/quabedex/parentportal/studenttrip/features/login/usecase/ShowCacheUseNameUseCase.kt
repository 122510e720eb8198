/*
 * Reads the cached username from the authentication data source; it needs no input and returns the
 * repository's result, including any failure.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.core.interactor.UseCase
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource

import javax.inject.Inject

class ShowCacheUseNameUseCase @Inject constructor (private val  userEnvRepository: AuthenDataSource)
    : JobUseCase<String, UseCase.None>() {

    override suspend fun run(params: UseCase.None): Either<Failure, String> {

        return userEnvRepository.getCacheUsername()
    }
}
