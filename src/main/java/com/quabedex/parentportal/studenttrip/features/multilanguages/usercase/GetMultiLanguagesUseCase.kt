/*
 * Returns the available language codes by passing the params straight to the data source and
 * giving back its result unchanged, success or Failure. As a JobUseCase, it is invoked and
 * disposed through the base class.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesParams
import javax.inject.Inject

class GetMultiLanguagesUseCase @Inject constructor(
    private val multiLanguagesDataSource: MultiLanguagesDataSource
) : JobUseCase<List<String>, MultiLanguagesParams>() {
    override suspend fun run(params: MultiLanguagesParams): Either<Failure, List<String>> =
        multiLanguagesDataSource.getMultiLanguages(params)
}
