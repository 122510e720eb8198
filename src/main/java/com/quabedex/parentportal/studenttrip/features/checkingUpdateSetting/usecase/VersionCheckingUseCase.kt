/*
 * Fetches the version-check result for the given params by passing them to the injected
 * AuthenDataSource. run returns that call's Either as it is: a Failure on the left or a
 * VersionCheckingEntity on the right.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams

import javax.inject.Inject

class VersionCheckingUseCase  @Inject constructor(
    private val userEnvRepository: AuthenDataSource
) : JobUseCase<VersionCheckingEntity, VersionCheckingParams>() {

    override suspend fun run(params: VersionCheckingParams): Either<Failure, VersionCheckingEntity> = userEnvRepository.getVersionChecking(params)
}
