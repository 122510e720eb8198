/*
 * Fetches language file content for the string passed as params, delegating straight to
 * AuthenDataSource.getFileLanguages.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource

import javax.inject.Inject

class GetLanguagesUserCase
@Inject constructor(private val authenDataSource: AuthenDataSource) : JobUseCase<String, String>() {

    // There is no mapping or error translation, so callers get the data source's own Failure.
    override suspend fun run(params: String): Either<Failure, String> = authenDataSource.getFileLanguages(params)
}
