/*
 * Ends the single sign-on session by passing the session params straight to the authentication
 * data source and returning its Either unchanged, with Unit on success; no connectivity check or
 * failure mapping happens here.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.GlobalUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.login.service.LogOutSSOSessionParams

import javax.inject.Inject

import kotlin.Unit

class LogOutSSOUseCase @Inject constructor(private val authenRepository: AuthenDataSource) :
    GlobalUseCase<Unit, LogOutSSOSessionParams>() {
    override suspend fun run(params: LogOutSSOSessionParams): Either<Failure, Unit> =
        authenRepository.logOutSSOSession(params)
}
